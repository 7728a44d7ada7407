/*
 * Declares the sapphire block as a mod element, together with the item that places it. Both are
 * queued as factories in initElements, and the item's factory reads the block through the injected
 * static field, so it depends on block registration finishing first. The block class configures
 * its material and mining rules, answers pick-block with itself, and guarantees a drop of one
 * copy.
 */
package net.mcreator.alotmoreweapons.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.alotmoreweapons.AlotmoreweaponsModElements;
import net.mcreator.alotmoreweapons.itemgroup.AlotMoreWeaponsItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@AlotmoreweaponsModElements.ModElement.Tag
public class SapphireBlockBlock extends AlotmoreweaponsModElements.ModElement {
	/**
	 * Filled by Forge with the block registered under sapphire_block; it holds null before
	 * registry injection, which the item supplier relies on having happened.
	 */
	@ObjectHolder("alotmoreweapons:sapphire_block")
	public static final Block block = null;

	public SapphireBlockBlock(AlotmoreweaponsModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		// The lambdas defer construction, so nothing is created until the mod's registration step
		// runs the suppliers.
		elements.blocks.add(() -> new CustomBlock());

		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AlotMoreWeaponsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(5f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("sapphire_block");
		}

		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			return new ItemStack(block, 1);
		}

		/**
		 * If the loot table produces any stacks, they are returned as is. Otherwise the block
		 * drops one sapphire block, so an empty table still yields an item.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(block, 1));
		}
	}
}
