/*
 * Queues a single ingot item for registration by adding a supplier for it to the shared element
 * list when initElements runs.
 */
package net.mcreator.alotmoreweapons.item;

import net.mcreator.alotmoreweapons.AlotmoreweaponsModElements;
import net.mcreator.alotmoreweapons.itemgroup.AlotMoreWeaponsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Plain item in the tab. It repairs the rhyolite sword.
 */
@AlotmoreweaponsModElements.ModElement.Tag
public class RhyoliteIngotItem extends AlotmoreweaponsModElements.ModElement {
	/**
	 * Null until Forge injects "alotmoreweapons:rhyolite_ingot".
	 */
	@ObjectHolder("alotmoreweapons:rhyolite_ingot")
	public static final Item item = null;
	public RhyoliteIngotItem(AlotmoreweaponsModElements instance) {
		super(instance, 29);
	}

	@Override
	public void initElements() {
		// The Item is built only when the supplier is called. The bare name gets the namespace of
		// the mod being loaded, and that namespace has to be alotmoreweapons for the holder id
		// above to match.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(AlotMoreWeaponsItemGroup.tab)).setRegistryName("rhyolite_ingot"));
	}
}
