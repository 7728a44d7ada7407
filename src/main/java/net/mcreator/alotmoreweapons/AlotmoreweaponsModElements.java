/*
 * Builds every tagged element of the mod by reflection and lets each one add suppliers to the
 * three shared lists. Construction scans the mod file's annotations and instantiates each tagged
 * class through its one-argument constructor. It then sorts the elements by sortid and calls
 * initElements in that order, so list order, and with it registration order, follows sortid rather
 * than scan order.
 */
package net.mcreator.alotmoreweapons;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every element of the mod's file, orders them by sort id and collects what they supply for
 * the registry events.
 */
public class AlotmoreweaponsModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public AlotmoreweaponsModElements() {
		List<ModElement> elements = new ArrayList<>();
		try {
			for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("alotmoreweapons").getFile().getScanResult()
					.getAnnotations()) {
				if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class))) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Field initializers have already made the lists, so elements may use this
					// reference at once. A tagged class with no public constructor taking this
					// type stops loading with a RuntimeException.
					elements.add((ModElement) clazz.getConstructor(AlotmoreweaponsModElements.class).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// List.sort is stable, so equal sortids keep scan order. Constructors already ran in scan
		// order, so their side effects are not sorted.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		elements.forEach(ModElement::initElements);
	}

	public abstract static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final AlotmoreweaponsModElements elements;
		protected final int sortid;

		public ModElement(AlotmoreweaponsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public abstract void initElements();
	}
}
