// Stand-in for the game and Forge's mod loader at start: finds, constructs and registers the mods on the class path.
package net.minecraftforge.fml;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;

import org.objectweb.asm.Type;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class ModLoader {
	/** Forge's order: blocks, then items, then the rest. */
	public static final List<IForgeRegistry<?>> REGISTRIES = Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES);
	private static boolean loaded;

	public static void main(String[] args) throws Exception {
		load();
		for (IForgeRegistry<?> registry : REGISTRIES)
			System.out.println(registry.getRegistrySuperType().getSimpleName() + ": " + registry.getKeys().stream()
					.filter(key -> ModList.get().isLoaded(key.func_110624_b())).map(Object::toString).collect(Collectors.joining(", ")));
		for (ItemGroup group : ItemGroup.field_78032_a) {
			ItemStack icon = group.func_78016_d();
			System.out.println("Tab " + group.func_78013_b() + ", icon " + icon.func_190916_E() + " " + icon.func_77973_b().getRegistryName() + ": "
					+ ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.func_77640_w() == group).map(item -> item.getRegistryName().toString())
							.collect(Collectors.joining(", ")));
		}
	}

	/** Loads every mod once, as the game does at start; later calls do nothing. */
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		Enumeration<URL> tomls = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
		while (tomls.hasMoreElements()) {
			URL toml = tomls.nextElement();
			ModFile file = new ModFile(Paths.get(toml.toURI()).getParent().getParent());
			for (Config mod : new TomlParser().parse(toml).<List<Config>>get("mods")) {
				String modId = mod.get("modId");
				ModList.get().files.put(modId, new ModFileInfo(file));
				ModLoadingContext.get().activeNamespace = modId;
				for (ModFileScanData.AnnotationData data : file.getScanResult().getAnnotations())
					if (data.getAnnotationType().equals(Type.getType(Mod.class)))
						Class.forName(data.getClassType().getClassName()).getConstructor().newInstance();
			}
		}
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Forge fires this event for each of its registries, not just these three.
		for (IForgeRegistry<?> registry : REGISTRIES) {
			bus.post(new RegistryEvent.Register<>(registry));
			injectObjectHolders(registry);
		}
		bus.post(new ModelRegistryEvent());
	}

	/** Fills each static final field tagged @ObjectHolder of the registry's type with the entry it names. */
	private static void injectObjectHolders(IForgeRegistry<?> registry) throws Exception {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		// Only field-level tags are read; Forge also fills the public static final fields of
		// classes tagged @ObjectHolder, by field name.
		for (ModFileInfo info : ModList.get().files.values())
			for (ModFileScanData.AnnotationData data : info.getFile().getScanResult().getAnnotations())
				if (data.getTargetType() == ElementType.FIELD && data.getAnnotationType().equals(Type.getType(ObjectHolder.class))) {
					Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
					if (registry.getRegistrySuperType().isAssignableFrom(field.getType()))
						unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
								registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value())));
				}
	}
}
