/*
 * Ties one world-gen feature, RuinesFeature, to its generation stage, its allowed biomes and its
 * configured form. During Feature registration, the feature is registered and its configured form
 * is stored in a built-in registry under the same name. Later, as each biome loads, the configured
 * form is added to that biome's stage list if the biome is allowed.
 */
package net.synovia.biometakeover.init;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.synovia.biometakeover.world.features.RuinesFeature;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BiomeoverModFeatures {
	/**
	 * Keyed by feature, so putting the same feature in twice would replace its first registration.
	 */
	private static final Map<Feature<?>, FeatureRegistration> REGISTRY = new HashMap<>();
	static {
		REGISTRY.put(RuinesFeature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, RuinesFeature.GENERATE_BIOMES, RuinesFeature.CONFIGURED_FEATURE));
	}

	@SubscribeEvent
	public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
		event.getRegistry().registerAll(REGISTRY.keySet().toArray(new Feature[0]));

		// Stores each configured feature in BuiltinRegistries.f_123861_ under its feature's
		// registry name, through Registry.m_122965_.
		REGISTRY.forEach((feature, registration) -> Registry.m_122965_(BuiltinRegistries.f_123861_, feature.getRegistryName(), registration.configuredFeature()));
	}

	/**
	 * Has no bus argument, so it listens on the Forge event bus, where BiomeLoadingEvent fires,
	 * and not on the mod bus used by the outer class.
	 */
	@Mod.EventBusSubscriber
	private static class BiomeFeatureLoader {
		@SubscribeEvent
		public static void addFeatureToBiomes(BiomeLoadingEvent event) {
			for (FeatureRegistration registration : REGISTRY.values()) {
				// A null biome set gives the feature to every biome; otherwise the loading biome's
				// name must be in the set.
				if (registration.biomes() == null
					|| registration.biomes().contains(event.getName()))
					event.getGeneration().getFeatures(registration.stage).add(() -> registration.configuredFeature);
			}
		}
	}

	/**
	 * Groups what addFeatureToBiomes needs for each feature: the stage, the allowed biome names
	 * (or null for all), and the configured feature.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes, ConfiguredFeature<?, ?> configuredFeature) {
	}
}
