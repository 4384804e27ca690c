/*
 * Defines a spear projectile built on AbstractArrow that is drawn as the flame spear item. The two
 * static shoot overloads create the spear, set its flight and stats, add it to the world and play
 * the arrow shoot sound. After that, the tick and contact overrides run the block-hit procedures
 * at the spear's current position. Once f_36703_ is set after a tick, m_146870_ is called.
 */
package net.synovia.biometakeover.entity;

import java.util.Random;

import net.synovia.biometakeover.init.BiomeoverModEntities;
import net.synovia.biometakeover.init.BiomeoverModItems;
import net.synovia.biometakeover.procedures.FlameSpearHitsBlockProcedure;
import net.synovia.biometakeover.procedures.FlameSpearProjectileHitsBlockProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fmllegacy.network.FMLPlayMessages;
import net.minecraftforge.fmllegacy.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The _interface argument strips ItemSupplier from the class outside the client, which matches the
 * client-only m_7846_ below.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class FlameSpearEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Takes a Forge spawn message but never reads it, so the entity type is always FLAME_SPEAR.
	 */
	public FlameSpearEntity(FMLPlayMessages.SpawnEntity packet, Level world) {
		super(BiomeoverModEntities.FLAME_SPEAR, world);
	}

	public FlameSpearEntity(EntityType<? extends FlameSpearEntity> type, Level world) {
		super(type, world);
	}

	public FlameSpearEntity(EntityType<? extends FlameSpearEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public FlameSpearEntity(EntityType<? extends FlameSpearEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Sends Forge's own entity spawn packet rather than the vanilla one, so the receiving side can
	 * rebuild a modded entity.
	 */
	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Gives the item this projectile shows as, and builds a new flame spear stack on each call.
	 */
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return new ItemStack(BiomeoverModItems.FLAME_SPEAR);
	}

	@Override
	protected ItemStack m_7941_() {
		return null;
	}

	/**
	 * Calls super first, then runs FlameSpearProjectileHitsBlockProcedure at the spear's
	 * coordinates, and the player passed in is not checked.
	 */
	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.f_19853_;
		FlameSpearProjectileHitsBlockProcedure.execute(world, x, y, z);
	}

	/**
	 * After the super logic, sets the struck entity's m_21317_ value to one less than its m_21234_
	 * reading, so 3 becomes 2.
	 */
	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		double x = m_20185_();
		double y = m_20186_();
		double z = m_20189_();
		Level world = this.f_19853_;
		// The flag is read after super.m_8119_, so it reflects this tick's update; when it is set,
		// the block procedure runs and m_146870_ follows at once.
		if (f_36703_) {
			FlameSpearHitsBlockProcedure.execute(world, x, y, z);
			m_146870_();
		}
	}

	/**
	 * Fires along the shooter's m_20154_ vector with 0 spread and a speed argument of power * 2,
	 * so power 1.5 gives 3. Damage, knockback and an m_20254_ value of 100 are applied before the
	 * spear joins the world.
	 */
	public static FlameSpearEntity shoot(Level world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		FlameSpearEntity entityarrow = new FlameSpearEntity(BiomeoverModEntities.FLAME_SPEAR, entity, world);
		entityarrow.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		entityarrow.m_20254_(100);
		world.m_7967_(entityarrow);
		// Pitch is 1/(r*0.5+1) + power/2 with r in [0,1), so the base part lies in (0.667, 1];
		// power 1 adds 0.5, giving about 1.17 to 1.5.
		world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, 1,
				1F / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at a target instead of along a look vector and uses fixed stats: the damage and
	 * knockback setters both get 5, with speed 2 and spread 12.
	 */
	public static FlameSpearEntity shoot(LivingEntity entity, LivingEntity target) {
		FlameSpearEntity entityarrow = new FlameSpearEntity(BiomeoverModEntities.FLAME_SPEAR, entity, entity.f_19853_);
		// The aim point is the target's m_20186_ plus m_20192_ minus 1.1.
		double aimY = target.m_20186_() + target.m_20192_() - 1.1;
		double dx = target.m_20185_() - entity.m_20185_();
		double dz = target.m_20189_() - entity.m_20189_();
		// The vertical component adds 0.2 of the horizontal distance to raise the aim; dx 3 and dz
		// 4 give a distance of 5 and add 1.0.
		entityarrow.m_6686_(dx, aimY - entityarrow.m_20186_() + Math.sqrt(dx * dx + dz * dz) * 0.2F, dz, 2, 12.0F);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(5);
		entityarrow.m_36735_(5);
		entityarrow.m_36762_(false);
		entityarrow.m_20254_(100);
		entity.f_19853_.m_7967_(entityarrow);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// There is no power term, so the pitch stays in (0.667, 1], and a new Random is made for
		// each shot.
		entity.f_19853_.m_6263_(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, 1, 1F / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
