/*
 * Binds a sprite renderer to the projectile type NetherBowItem.arrow while the client handles the
 * model registry event. The annotations keep this class off the dedicated server. The non-static
 * subscriber requires an instance on the event bus.
 */
package net.mcreator.alotmoreweapons.entity.renderer;

import net.mcreator.alotmoreweapons.item.NetherBowItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class NetherBowRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory ignores nothing but the manager: it builds a SpriteRenderer with the
			// client's item renderer for every call.
			RenderingRegistry.registerEntityRenderingHandler(NetherBowItem.arrow, renderManager -> {
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
}
