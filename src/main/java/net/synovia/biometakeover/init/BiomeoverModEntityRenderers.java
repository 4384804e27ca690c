/*
 * On the client only, tells the game to draw the flame spear entity with ThrownItemRenderer, which
 * renders the item the entity supplies through ItemSupplier instead of a model.
 */
package net.synovia.biometakeover.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BiomeoverModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(BiomeoverModEntities.FLAME_SPEAR, ThrownItemRenderer::new);
	}
}
