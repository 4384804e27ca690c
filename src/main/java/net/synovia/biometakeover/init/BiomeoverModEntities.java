/*
 * Builds the flame spear entity type once, when the class loads, and hands it to the entity
 * registry when the mod event bus fires the entity registration event.
 */
package net.synovia.biometakeover.init;

import net.synovia.biometakeover.entity.FlameSpearEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BiomeoverModEntities {
	/**
	 * The client builds the spear from the spawn packet through the custom client factory.
	 */
	@SuppressWarnings("unchecked")
	public static final EntityType<FlameSpearEntity> FLAME_SPEAR = (EntityType<FlameSpearEntity>) EntityType.Builder.<FlameSpearEntity>m_20704_(FlameSpearEntity::new, MobCategory.MISC)
			.setCustomClientFactory(FlameSpearEntity::new).m_20699_(0.5F, 0.5F).m_20712_("flame_spear").setRegistryName("flame_spear");

	@SubscribeEvent
	public static void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		// Registers the static instance itself, so the object other code reads from FLAME_SPEAR is
		// the one the registry holds.
		event.getRegistry().register(FLAME_SPEAR);
	}
}
