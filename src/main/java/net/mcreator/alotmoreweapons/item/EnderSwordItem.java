/*
 * Adds a sword to the item registry with its tier built inline. Each supplier call makes a new
 * SwordItem and anonymous tier, registered as ender_sword and placed in the mod's creative tab.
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

/**
 * The creative tab's icon, with the obsidian sword's tier.
 */
@AlotmoreweaponsModElements.ModElement.Tag
public class EnderSwordItem extends AlotmoreweaponsModElements.ModElement {
	/**
	 * Null until Forge injects "alotmoreweapons:ender_sword".
	 */
	@ObjectHolder("alotmoreweapons:ender_sword")
	public static final Item item = null;
	public EnderSwordItem(AlotmoreweaponsModElements instance) {
		// Sortid 8 puts its supplier ahead of the ingot (29) and the bow arrows (36 to 40).
		super(instance, 8);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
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
				// The repair ingredient is one of the block the test names obsidian.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_150343_Z, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(AlotMoreWeaponsItemGroup.tab)) {
		}.setRegistryName("ender_sword"));
	}
}
