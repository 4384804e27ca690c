/*
 * Tests the ruins feature through its place method, feeding a scripted Random and a fake level. It
 * also checks the feature's registration and that it appears in every biome's surface-structures
 * step. The fake level records placed templates instead of building them, so each test reads back
 * the template name and position.
 */
package net.synovia.biometakeover;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.synovia.biometakeover.world.features.RuinesFeature;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RuinesFeatureTest {
	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	/** Answers nextInt with the given values in turn. */
	private static Random rolls(Integer... values) {
		ArrayDeque<Integer> queue = new ArrayDeque<>(List.of(values));
		// Only nextInt is overridden, and its bound is ignored. Each call takes the next queued
		// value. A call past the end makes ArrayDeque.remove throw NoSuchElementException, so a
		// script must hold at least as many rolls as the feature asks for.
		return new Random() {
			@Override
			public int nextInt(int bound) {
				return queue.remove();
			}
		};
	}

	private static boolean place(ServerLevel level, Random random) {
		// Every placement starts from origin (32, 0, 48) with the empty feature configuration.
		return RuinesFeature.FEATURE.m_142674_(new FeaturePlaceContext<>(level, random, new BlockPos(32, 0, 48), FeatureConfiguration.f_67737_));
	}

	@Test
	void theFeatureIsRegisteredAndAddedToEveryBiome() {
		assertSame(RuinesFeature.FEATURE, ForgeRegistries.FEATURES.getValue(new ResourceLocation("biomeover:ruines")));
		assertSame(RuinesFeature.CONFIGURED_FEATURE, BuiltinRegistries.f_123861_.m_7745_(new ResourceLocation("biomeover:ruines")));
		// The biome's registry name is the failure message, so a failing run names the biome that
		// lacks the feature.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			assertTrue(biome.m_47536_().m_47818_().get(GenerationStep.Decoration.SURFACE_STRUCTURES.ordinal()).stream()
					.anyMatch(feature -> feature.get() == RuinesFeature.CONFIGURED_FEATURE), biome.getRegistryName().toString());
	}

	@Test
	void aPassingRollPlacesTheTemplateOneBlockUnderTheSurface() {
		ServerLevel level = new ServerLevel(Level.f_46428_);
		// This is the only solid block in the column x = 35, z = 52, so the stub height there is
		// 70 + 1 = 71 and one block under it is 70, the expected template y. The expected x and z,
		// 35 and 52, are the origin's 32 and 48 plus 3 and 4, the third and fourth scripted rolls.
		level.m_7731_(new BlockPos(35, 70, 52), Blocks.f_50069_.m_49966_(), 3);
		assertTrue(place(level, rolls(0, 0, 3, 4, 1, 2)));
		assertEquals(1, level.placedTemplates.size());
		assertEquals(new ResourceLocation("biomeover:ruines"), level.placedTemplates.get(0).template());
		assertEquals(new BlockPos(35, 70, 52), level.placedTemplates.get(0).pos());
	}

	@Test
	void nothingIsPlacedOnAFailedRollOrOutsideItsDimensions() {
		ServerLevel overworld = new ServerLevel(Level.f_46428_);
		// Only one roll is given, so a first roll of 10000 must end the attempt on its own.
		assertFalse(place(overworld, rolls(10000)));
		ServerLevel ether = new ServerLevel(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("biomeover:ether")));
		// The same rolls that pass in the overworld must give false in this mod dimension, so the
		// dimension alone decides the outcome here.
		assertFalse(place(ether, rolls(0, 0, 3, 4, 1, 2)));
		assertTrue(overworld.placedTemplates.isEmpty() && ether.placedTemplates.isEmpty());
	}
}
