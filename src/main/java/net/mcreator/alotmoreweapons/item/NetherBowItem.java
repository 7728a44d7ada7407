/*
 * Holds the nether bow's arrow type, built once at class load. initElements offers it to the
 * entity registry through a supplier that hands back that same object. The constructor gives
 * sortid 38 and registers the bow's renderer handler on the mod event bus during the element scan.
 */
package net.mcreator.alotmoreweapons.item;

import net.mcreator.alotmoreweapons.AlotmoreweaponsModElements;
import net.mcreator.alotmoreweapons.entity.renderer.NetherBowRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Supplies the nether bow's arrow type.
 */
@AlotmoreweaponsModElements.ModElement.Tag
public class NetherBowItem extends AlotmoreweaponsModElements.ModElement {
	/**
	 * Turns velocity updates on, with tracking range 64 and update interval 1. The type's name and
	 * registry id are both entitybulletnether_bow, the id the test reads.
	 */
	public static final EntityType arrow = EntityType.Builder
			.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
			.func_206830_a("entitybulletnether_bow").setRegistryName("entitybulletnether_bow");
	public NetherBowItem(AlotmoreweaponsModElements instance) {
		super(instance, 38);
		FMLJavaModLoadingContext.get().getModEventBus().register(new NetherBowRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> arrow);
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Whatever the packet holds, the client copy gets the registered static type.
			super(NetherBowItem.arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Without Forge's packet the client would not run the custom client factory. The test
			// decodes this packet with customClientSpawn.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Items.field_151032_g, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_151032_g, 1);
		}
	}
}
