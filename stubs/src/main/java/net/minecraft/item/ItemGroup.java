// Stand-in for the game's class.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemGroup {
	public static final List<ItemGroup> field_78032_a = new ArrayList<>();
	private final String tabLabel;
	private String backgroundTexture = "items.png";

	public ItemGroup(String label) {
		tabLabel = label;
		field_78032_a.add(this);
	}

	public String func_78013_b() {
		return tabLabel;
	}

	public String func_78015_f() {
		return backgroundTexture;
	}

	public ItemGroup func_78025_a(String texture) {
		backgroundTexture = texture;
		return this;
	}

	public abstract ItemStack func_78016_d();

	/**
	 * This stub always returns false, while Forge's version returns true for the game's search
	 * tab.
	 */
	public boolean hasSearchBar() {
		return false;
	}
}
