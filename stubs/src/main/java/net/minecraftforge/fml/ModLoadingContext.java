// Stand-in for Forge's class.
package net.minecraftforge.fml;

public class ModLoadingContext {
	private static final ModLoadingContext instance = new ModLoadingContext();
	String activeNamespace = "minecraft";

	public static ModLoadingContext get() {
		return instance;
	}

	/**
	 * Always gives "minecraft" here, while Forge gives the namespace of the mod being loaded.
	 */
	public String getActiveNamespace() {
		return activeNamespace;
	}
}
