package net.synovia.biometakeover.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Gives night vision for 30 seconds on arriving in Arcturious, whose fog never lifts.
 */
public class ArcturiousPlayerEntersDimensionProcedure {
	/**
	 * 600 ticks at 20 per second is 30 seconds, and amplifier 0 is level I. Non-living entities
	 * are skipped.
	 */
	public static void execute(Entity entity) {
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 600, 0));
	}
}
