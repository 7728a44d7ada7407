// Stand-in for the game's class.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class Block extends AbstractBlock implements IItemProvider {
	public Block(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	public Item func_199767_j() {
		return Item.field_179220_a.get(this);
	}

	/** Yields what the block's loot table, "namespace:blocks/path", yields. */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		// This ignores the state and returns a stored list, where the game rolls the table.
		ResourceLocation id = new ResourceLocation(getRegistryName().func_110624_b(), "blocks/" + getRegistryName().func_110623_a());
		return new ArrayList<>(builder.func_216018_a().lootTables.getOrDefault(id, Collections.emptyList()));
	}
}
