// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package net.minecraft.data.worldgen;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/** The vanilla default feature sets; each of the stand-in's adds one plain feature of its own, so a set added twice is there twice. */
public class BiomeDefaultFeatures {
	private static final Map<String, ConfiguredFeature<?, ?>> SETS = new HashMap<>();

	private static void add(BiomeGenerationSettings.Builder builder, String set) {
		// Every set goes into the underground-decoration step here, whatever step the game's own
		// set uses. One feature per set name is created once and then shared.
		builder.m_47842_(GenerationStep.Decoration.UNDERGROUND_DECORATION, SETS.computeIfAbsent(set, name -> new Feature<>(null).m_65815_(FeatureConfiguration.f_67737_)));
	}

	public static void m_126680_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126680_");
	}

	public static void m_126698_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126698_");
	}

	public static void m_126716_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126716_");
	}

	public static void m_126757_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126757_");
	}

	public static void m_126771_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126771_");
	}

	public static void m_126790_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126790_");
	}

	public static void m_126794_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126794_");
	}

	public static void m_126798_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126798_");
	}

	public static void m_126806_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126806_");
	}

	public static void m_126814_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126814_");
	}

	public static void m_126816_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126816_");
	}

	public static void m_126818_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126818_");
	}

	public static void m_126820_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126820_");
	}

	public static void m_126836_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126836_");
	}
}
