/*
 * Loads the mod once, then checks each biomeover biome by name against the registries, the biome
 * manager and the biome dictionary, and checks the crimson patch surface and features in detail.
 * Both tests read the state left by the single load in the setup method, so they depend on nothing
 * else running first.
 */
package net.synovia.biometakeover;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilderConfiguration;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BiomesTest {
	@BeforeAll
	static void load() {
		// Runs once before any test in the class; the return value is not needed here, only the
		// registries it fills.
		ModLoader.load();
	}

	/**
	 * Builds the key the biome manager and biome dictionary are queried with, always in the
	 * biomeover namespace.
	 */
	private static ResourceKey<Biome> key(String name) {
		return ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation("biomeover", name));
	}

	@Test
	void eachBiomeIsRegisteredWithItsSurfaceFeaturesAndPlacement() {
		// Set.of gives no iteration order, so a failure message names whichever biome failed
		// first, not the first in this list.
		for (String name : Set.of("crygor_forest", "sky_tree_vally", "crimson_patch", "warped_patch", "the_ruins", "destroyed_plains", "the_arges", "canyon",
				"super_plains", "corrupted_forest", "sea_forest")) {
			Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("biomeover", name));
			assertNotNull(biome, name);
			// assertSame needs the very same object, so the biome must point to the entry
			// registered under its own name, not an equal copy.
			assertSame(biome.m_47536_().m_47821_().get(), BuiltinRegistries.f_123859_.m_7745_(new ResourceLocation("biomeover", name)), name);
			// Every feature in the vegetal decoration step must be registered under a name ending
			// in "_" plus the biome name; for "canyon", "biomeover:trees_canyon" passes while
			// "biomeover:trees_super_plains" fails.
			for (Supplier<ConfiguredFeature<?, ?>> feature : biome.m_47536_().m_47818_().get(GenerationStep.Decoration.VEGETAL_DECORATION.ordinal()))
				assertTrue(BuiltinRegistries.f_123861_.m_7981_(feature.get()).toString().endsWith("_" + name), name);
			// A feature listed twice in one step makes the distinct count smaller than the step
			// size, so duplicates fail.
			for (List<Supplier<ConfiguredFeature<?, ?>>> step : biome.m_47536_().m_47818_())
				assertEquals(step.size(), step.stream().map(Supplier::get).distinct().count(), name);
			// The == comparison checks references, so it passes only if the entry's key is the
			// same instance that key(name) returns.
			assertTrue(Arrays.stream(BiomeManager.BiomeType.values()).flatMap(type -> BiomeManager.getBiomes(type).stream())
					.anyMatch(entry -> entry.getKey() == key(name)), name);
		}
		// Set equality is exact, so an extra or missing dictionary type fails, not only a missing
		// one.
		assertEquals(Set.of(BiomeDictionary.Type.FOREST), BiomeDictionary.getTypes(key("crygor_forest")));
		assertEquals(Set.of(BiomeDictionary.Type.WET, BiomeDictionary.Type.LUSH, BiomeDictionary.Type.OCEAN), BiomeDictionary.getTypes(key("sea_forest")));
	}

	@Test
	void crimsonPatchHasACrimsonSurfaceAndNoTrees() {
		Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("biomeover:crimson_patch"));
		SurfaceBuilderConfiguration surface = biome.m_47536_().m_47821_().get().m_74770_();
		assertSame(Blocks.f_50699_, surface.m_6743_().m_60734_());
		assertSame(Blocks.f_50134_, surface.m_6744_().m_60734_());
		// Crimson patch must have a grass feature registered but no trees feature under its name.
		assertFalse(BuiltinRegistries.f_123861_.m_6566_().contains(new ResourceLocation("biomeover:trees_crimson_patch")));
		assertTrue(BuiltinRegistries.f_123861_.m_6566_().contains(new ResourceLocation("biomeover:grass_crimson_patch")));
	}
}
