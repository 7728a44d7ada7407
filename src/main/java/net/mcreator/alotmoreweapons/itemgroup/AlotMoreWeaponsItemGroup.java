/*
 * Builds the mod's creative inventory tab when initElements runs, with a one-item Ender Sword icon
 * and a search bar, and stores it in a shared static field.
 */
package net.mcreator.alotmoreweapons.itemgroup;

import net.mcreator.alotmoreweapons.AlotmoreweaponsModElements;
import net.mcreator.alotmoreweapons.item.EnderSwordItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@AlotmoreweaponsModElements.ModElement.Tag
public class AlotMoreWeaponsItemGroup extends AlotmoreweaponsModElements.ModElement {
	/**
	 * Null until initElements assigns it, so code that reads it must run after that call.
	 */
	public static ItemGroup tab;

	public AlotMoreWeaponsItemGroup(AlotmoreweaponsModElements instance) {
		super(instance, 60);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabalot_more_weapons") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a new one-item stack on each call.
				return new ItemStack(EnderSwordItem.item, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}).func_78025_a("item_search.png");
	}
}
