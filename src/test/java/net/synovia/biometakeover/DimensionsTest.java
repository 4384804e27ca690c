/*
 * Loads the mod and keeps the returned server, then checks the carvers and sky registrations for
 * the dimensions and fires dimension change events to test entry effects. The shared server field
 * is set once in setup and every test reads levels from it.
 */
package net.synovia.biometakeover;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilderConfiguration;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DimensionsTest {
	/**
	 * The six dimensions that must each have a sky entry and a server level.
	 */
	private static final List<String> DIMENSIONS = List.of("ether", "arcturious", "forilisuis", "khinorium", "ucharia", "vicitorius");
	private static MinecraftServer server;

	@BeforeAll
	static void load() {
		server = ModLoader.load();
	}

	/**
	 * The ResourceLocation is parsed from the full string, so callers pass "biomeover:ether"; a
	 * bare name would land in the default namespace.
	 */
	private static ResourceKey<Level> dimension(String name) {
		return ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(name));
	}

	@Test
	void setupLetsTheCarversCutTheDimensionsBlocksAndRegistersTheirSkies() {
		// Each listed block must be in the block sets of both carvers; failing either one fails
		// the test.
		for (Block block : List.of(Blocks.f_50228_, Blocks.f_50069_, Blocks.f_50493_, Blocks.f_50387_, Blocks.f_152549_, Blocks.f_50079_))
			assertTrue(WorldCarver.f_64974_.f_64983_.contains(block) && WorldCarver.f_64976_.f_64983_.contains(block));
		for (String biome : List.of("crygor_forest", "canyon", "super_plains", "destroyed_plains", "the_arges", "the_ruins", "corrupted_forest")) {
			// The two block states of each biome's surface configuration must likewise be carvable
			// by both carvers.
			SurfaceBuilderConfiguration surface = ForgeRegistries.BIOMES.getValue(new ResourceLocation("biomeover", biome)).m_47536_().m_47821_().get().m_74770_();
			for (Block block : List.of(surface.m_6743_().m_60734_(), surface.m_6744_().m_60734_()))
				assertTrue(WorldCarver.f_64974_.f_64983_.contains(block) && WorldCarver.f_64976_.f_64983_.contains(block), biome);
		}
		for (String name : DIMENSIONS) {
			assertTrue(DimensionSpecialEffects.f_108857_.containsKey(new ResourceLocation("biomeover", name)), name);
			assertNotNull(server.m_129880_(dimension("biomeover:" + name)), name);
		}
	}

	@Test
	void arrivingInEtherOrArcturiousGivesTheirEntryEffects() {
		Player ether = new Player(server.m_129880_(dimension("biomeover:ether")));
		// The event goes through the Forge event bus, so the effect comes from whichever handler
		// the mod registered.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(ether, Level.f_46428_, dimension("biomeover:ether")));
		// Arriving in ether must give the first effect with a value of 600 and not the second.
		assertEquals(600, ether.m_21124_(MobEffects.f_19591_).m_19557_());
		assertFalse(ether.m_21023_(MobEffects.f_19611_));

		Player arcturious = new Player(server.m_129880_(dimension("biomeover:arcturious")));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(arcturious, Level.f_46428_, dimension("biomeover:arcturious")));
		// Arcturious is the reverse: the second effect with 600 and none of the first.
		assertEquals(600, arcturious.m_21124_(MobEffects.f_19611_).m_19557_());
		assertFalse(arcturious.m_21023_(MobEffects.f_19591_));

		Player overworld = new Player(server.m_129880_(Level.f_46428_));
		// Moving from ether back to the overworld must give neither effect.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(overworld, dimension("biomeover:ether"), Level.f_46428_));
		assertFalse(overworld.m_21023_(MobEffects.f_19591_) || overworld.m_21023_(MobEffects.f_19611_));
	}
}
