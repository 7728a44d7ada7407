/*
 * Adds a sword on an anonymous tool tier to the mod's creative tab, created lazily by the element
 * framework. The holder field is filled by registry injection, and repairs use another item of
 * this mod.
 */
package net.mcreator.alotmoreweapons.item;

import net.mcreator.alotmoreweapons.AlotmoreweaponsModElements;
import net.mcreator.alotmoreweapons.itemgroup.AlotMoreWeaponsItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@AlotmoreweaponsModElements.ModElement.Tag
public class RhyoliteSwordItem extends AlotmoreweaponsModElements.ModElement {
	@ObjectHolder("alotmoreweapons:rhyolite_sword")
	public static final Item item = null;
	public RhyoliteSwordItem(AlotmoreweaponsModElements instance) {
		super(instance, 33);
	}

	@Override
	public void initElements() {
		// Tier damage 3.2 plus the sword's 3 adds 6.2 to the base 1, so the tooltip shows 7.2; -3
		// on the base speed of 4 leaves 1.0 attack per second.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				// 1661 uses before breaking.
				return 1661;
			}
			public float func_200928_b() {
				return 4f;
			}
			public float func_200929_c() {
				return 3.2f;
			}
			public int func_200925_d() {
				return 1;
			}
			public int func_200927_e() {
				// Enchantability 13 is looked up by the enchanting table.
				return 13;
			}
			public Ingredient func_200924_f() {
				// RhyoliteIngotItem.item is read when this method is called, not at registration.
				// Before injection it is still null.
				return Ingredient.func_193369_a(new ItemStack(RhyoliteIngotItem.item, 1));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(AlotMoreWeaponsItemGroup.tab)) {
		}.setRegistryName("rhyolite_sword"));
	}
}
