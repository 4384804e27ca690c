/*
 * Drives the flame spear through a fake server level: a player or a mob throws it, the test ticks
 * it until it is gone, and then checks its start point, owner, motion, sound, the fire it leaves
 * and what a hit does to an entity. The mod is loaded once for the class. Each test gets its own
 * level through the instance field.
 */
package net.synovia.biometakeover;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import net.synovia.biometakeover.entity.FlameSpearEntity;
import net.synovia.biometakeover.init.BiomeoverModEntities;
import net.synovia.biometakeover.init.BiomeoverModItems;
import net.synovia.biometakeover.procedures.FlameSpearHitsBlockProcedure;
import net.synovia.biometakeover.procedures.FlameSpearProjectileHitsBlockProcedure;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FlameSpearTest {
	/**
	 * JUnit by default makes a new instance for each test method. Blocks, entities and sounds
	 * recorded here therefore start empty in every test.
	 */
	private final ServerLevel level = new ServerLevel(Level.f_46428_);

	@BeforeAll
	static void load() {
		// Runs once before any test, so the mod's items and entity types used below are set up
		// before a spear is built or thrown.
		ModLoader.load();
	}

	/** A player at (0.5, 64, 0.5) holding the flame spear, looking along +z and the given degrees down. */
	private Player player(float pitch) {
		Player player = new Player(level);
		player.m_6034_(0.5, 64, 0.5);
		player.m_146926_(pitch);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(BiomeoverModItems.FLAME_SPEAR));
		level.m_7967_(player);
		return player;
	}

	private FlameSpearEntity throwSpear(Player player) {
		// The use call must report CONSUME. The spear is then taken as the first FlameSpearEntity
		// in the level, and orElseThrow fails the test if the throw spawned none.
		assertEquals(InteractionResult.CONSUME, BiomeoverModItems.FLAME_SPEAR.m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
		return (FlameSpearEntity) level.entities().stream().filter(FlameSpearEntity.class::isInstance).findFirst().orElseThrow();
	}

	private static void tickUntilRemoved(FlameSpearEntity spear) {
		// The loop is capped at 100 ticks, so a spear that never ends still stops the loop. The
		// assert after it then fails instead of the test hanging.
		for (int tick = 0; tick < 100 && !spear.m_146910_(); tick++)
			spear.m_8119_();
		assertTrue(spear.m_146910_());
	}

	@Test
	void aThrownSpearBurnsFliesAlongTheLookAndSetsFireWhereItLands() {
		// A 30-block stone row at y = 60 runs from z = 0 under the throw path. A 45-degree throw
		// from eye height 65.62 must fall about 4.6 blocks to the stone top at 61, so it comes
		// down well inside the row.
		for (int z = 0; z < 30; z++)
			level.m_7731_(new BlockPos(0, 60, z), Blocks.f_50069_.m_49966_(), 3);
		Player player = player(45);
		FlameSpearEntity spear = throwSpear(player);

		// The spear starts at the player's eye, 1.62 above the feet at 64.
		assertEquals(64 + 1.62, spear.m_20186_(), 1e-6);
		assertSame(player, spear.m_37282_());
		// A speed of 3 split by the 45-degree pitch gives 3·sin 45° = 3/√2 ≈ 2.121 downward and
		// the same along +z. There is nothing along x because the look is straight along +z.
		assertEquals(0, spear.m_20184_().f_82479_, 1e-6);
		assertEquals(-3 / Math.sqrt(2), spear.m_20184_().f_82480_, 1e-6);
		assertEquals(3 / Math.sqrt(2), spear.m_20184_().f_82481_, 1e-6);
		assertTrue(spear.m_6060_());
		assertEquals("minecraft:entity.arrow.shoot", level.sounds.get(0).sound().toString());

		tickUntilRemoved(spear);
		// The BlockPos double constructor floors each coordinate, so this is the block holding the
		// spear's final point. A spear resting on the stone top gives y = 61.
		BlockPos landing = new BlockPos(spear.m_20185_(), spear.m_20186_(), spear.m_20189_());
		assertEquals(61, landing.y());
		assertSame(Blocks.f_50083_, level.m_8055_(landing).m_60734_());
		assertFalse(level.entities().contains(spear));
	}

	@Test
	void aSpearThatHitsALivingEntityTakesOneStuckArrowOffIt() {
		LivingEntity target = new LivingEntity(EntityType.f_20501_, level);
		// The target stands six blocks straight ahead of a level throw (pitch 0), in the spear's
		// path.
		target.m_6034_(0.5, 64, 6.5);
		// The target starts with three stuck arrows, so one taken off by the hit leaves the two
		// asserted below.
		target.m_21317_(3);
		level.m_7967_(target);
		FlameSpearEntity spear = throwSpear(player(0));

		tickUntilRemoved(spear);
		assertEquals(2, target.m_21234_());
		assertTrue(target.m_21223_() < 20);
	}

	@Test
	void aPlayerTouchingASpearSetsFireAtTheSpear() {
		// The spear is built directly at (2.5, 61.5, 2.5) instead of thrown. Flooring gives the
		// block (2, 61, 2) checked below.
		FlameSpearEntity spear = new FlameSpearEntity(BiomeoverModEntities.FLAME_SPEAR, 2.5, 61.5, 2.5, level);
		spear.m_6123_(player(0));
		assertSame(Blocks.f_50083_, level.m_8055_(new BlockPos(2, 61, 2)).m_60734_());
	}

	@Test
	void theHitProceduresSetFireOnlyWhereTheBlockIsEmpty() {
		// A hit at the centre of this stone block must leave it stone for both procedures. The
		// empty block above it, (1, 2, 1), must get fire. Only the first procedure is tried on the
		// empty block.
		level.m_7731_(new BlockPos(1, 1, 1), Blocks.f_50069_.m_49966_(), 3);
		FlameSpearHitsBlockProcedure.execute(level, 1.5, 1.5, 1.5);
		FlameSpearProjectileHitsBlockProcedure.execute(level, 1.5, 1.5, 1.5);
		assertSame(Blocks.f_50069_, level.m_8055_(new BlockPos(1, 1, 1)).m_60734_());
		FlameSpearHitsBlockProcedure.execute(level, 1.5, 2.5, 1.5);
		assertSame(Blocks.f_50083_, level.m_8055_(new BlockPos(1, 2, 1)).m_60734_());
	}

	@Test
	void aMobShootsASpearTowardsItsTarget() {
		LivingEntity mob = new LivingEntity(EntityType.f_20501_, level);
		mob.m_6034_(0.5, 64, 0.5);
		LivingEntity target = new LivingEntity(EntityType.f_20501_, level);
		// The target is ten blocks along +x at the same height and z, so the spear's motion must
		// point along +x with no z part. Its y part is not checked.
		target.m_6034_(10.5, 64, 0.5);

		FlameSpearEntity spear = FlameSpearEntity.shoot(mob, target);
		assertTrue(level.entities().contains(spear));
		assertSame(mob, spear.m_37282_());
		assertTrue(spear.m_20184_().f_82479_ > 1.9);
		assertEquals(0, spear.m_20184_().f_82481_, 1e-6);
	}

	@Test
	void theSpearIsDrawnAsAThrownItem() {
		// Looks up the provider the mod registered for its entity type and builds a renderer from
		// the empty context.
		EntityRendererProvider<?> provider = EntityRenderers.PROVIDERS.get(BiomeoverModEntities.FLAME_SPEAR);
		assertInstanceOf(ThrownItemRenderer.class, provider.create(new EntityRendererProvider.Context()));
	}
}
