/*
 * Adds a sword built on an anonymous tool tier to the mod's creative tab; the element framework
 * creates the item lazily and registry injection fills the holder field.
 */
package net.mcreator.alotmoreweapons.item;

import net.mcreator.alotmoreweapons.AlotmoreweaponsModElements;
import net.mcreator.alotmoreweapons.itemgroup.AlotMoreWeaponsItemGroup;
import net.minecraft.block.Blocks;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@AlotmoreweaponsModElements.ModElement.Tag
public class ObsidianSwordItem extends AlotmoreweaponsModElements.ModElement {
	@ObjectHolder("alotmoreweapons:obsidian_sword")
	public static final Item item = null;
	public ObsidianSwordItem(AlotmoreweaponsModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// Tier damage 4 plus the sword's 3 adds 7 to the base 1, so the tooltip shows 8; -2.4 on
		// the base speed of 4 gives 1.6 attacks per second.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				// 1689 uses before the sword breaks.
				return 1689;
			}
			public float func_200928_b() {
				return 4f;
			}
			public float func_200929_c() {
				return 4f;
			}
			public int func_200925_d() {
				return 1;
			}
			public int func_200927_e() {
				return 11;
			}
			public Ingredient func_200924_f() {
				// Repaired in an anvil with a single vanilla block.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_150343_Z, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(AlotMoreWeaponsItemGroup.tab)) {
		}.setRegistryName("obsidian_sword"));
	}
}
