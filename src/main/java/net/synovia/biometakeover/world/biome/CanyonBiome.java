/*
 * Builds the canyon biome definition and registers the pieces it depends on. createBiome assembles
 * effects, generation settings and mob spawns around the shared SURFACE_BUILDER. Each custom
 * feature it adds passes through register, which records it in CONFIGURED_FEATURES under a
 * biomeover key. init then registers SURFACE_BUILDER and everything recorded in that map into the
 * builtin registries, and adds the biome to the Forge biome dictionary and biome manager. The map
 * is filled only while createBiome runs, so createBiome has to run before init for the features to
 * be registered.
 */
package net.synovia.biometakeover.world.biome;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import net.synovia.biometakeover.init.BiomeoverModBiomes;
import net.synovia.biometakeover.world.features.treedecorators.CanyonFruitDecorator;
import net.synovia.biometakeover.world.features.treedecorators.CanyonLeaveDecorator;
import net.synovia.biometakeover.world.features.treedecorators.CanyonTrunkDecorator;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.Features;
import net.minecraft.data.worldgen.StructureFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.AmbientAdditionsSettings;
import net.minecraft.world.level.biome.AmbientMoodSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.MegaPineFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.SimpleStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.GiantTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.FeatureDecorator;
import net.minecraft.world.level.levelgen.placement.FrequencyWithExtraChanceDecoratorConfiguration;
import net.minecraft.world.level.levelgen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilderBaseConfiguration;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;

public class CanyonBiome {

	/**
	 * Built once when the class initialises, so the instance handed to the generation settings in
	 * createBiome is the same object that init registers under biomeover:canyon.
	 */
	private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER = 
	SurfaceBuilder.f_75214_.m_75223_(new SurfaceBuilderBaseConfiguration(Blocks.f_50062_.m_49966_(), Blocks.f_50471_.m_49966_(), Blocks.f_50471_.m_49966_()));

	/**
	 * Each call builds a new Biome and also records its features in CONFIGURED_FEATURES again;
	 * because the keys repeat, a second call replaces the map entries with the new instances.
	 */
	public static Biome createBiome() {
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(-16724839).m_48034_(-16751002).m_48037_(-16737895).m_48040_(-16724839).m_48043_(-3381760).m_48045_(9470285).
			m_48023_(new SoundEvent(new ResourceLocation("ambient.nether_wastes.loop"))).m_48027_(new AmbientMoodSettings(new SoundEvent(new ResourceLocation("ambient.nether_wastes.mood")), 5979, 8, 2.0)).
			m_48025_(new AmbientAdditionsSettings(new SoundEvent(new ResourceLocation("ambient.nether_wastes.additions")), 0.0111d)).m_48018_();

		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().m_47851_(SURFACE_BUILDER);

		biomeGenerationSettings.m_47849_(StructureFeatures.f_127249_);
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127240_);
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127239_);
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127259_);

		// register stores the tree feature under biomeover:trees_canyon and returns it unchanged,
		// so the biome and the registry share one instance. GiantTrunkPlacer(11, 2, 14) adds a
		// random 0..2 and a random 0..14 to a base of 11, giving trunks of 11 to 27 blocks. The
		// frequency configuration makes 2 placement attempts, with a 0.1 chance of 1 more, for 3.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("trees",
		Feature.f_65760_.m_65815_(new TreeConfiguration.TreeConfigurationBuilder(new SimpleStateProvider(Blocks.f_50003_.m_49966_()),
		new GiantTrunkPlacer(11, 2, 14), new SimpleStateProvider(Blocks.f_50052_.m_49966_()), new SimpleStateProvider(Blocks.f_50747_.m_49966_()),
		new MegaPineFoliagePlacer(ConstantInt.m_146483_(0), ConstantInt.m_146483_(0), UniformInt.m_146622_(3, 4)), new TwoLayersFeatureSize(1, 1, 2))
		.m_68249_(ImmutableList.of(CanyonLeaveDecorator.INSTANCE, CanyonTrunkDecorator.INSTANCE, CanyonFruitDecorator.INSTANCE))
		.m_68251_()).m_7679_(Features.Decorators.f_127091_).m_7679_(FeatureDecorator.f_70686_
		.m_70720_(new FrequencyWithExtraChanceDecoratorConfiguration(2, 0.1f, 1)))));

		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("flower",
		Feature.f_65761_.m_65815_(Features.Configs.f_127069_).m_7679_(Features.Decorators.f_127090_).m_7679_(Features.Decorators.f_127091_).m_64158_(2)));

		// These shared default feature sets go straight into the builder and never pass through
		// register, so init does not register them.
		BiomeDefaultFeatures.m_126790_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126771_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126757_(biomeGenerationSettings);

		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder().m_48367_();

		// Each spawner entry has weight 20, and its minimum and maximum group size are both 4, so
		// every group holds exactly 4 mobs.
		mobSpawnInfo.m_48376_(MobCategory.AMBIENT, new MobSpawnSettings.SpawnerData(EntityType.f_20458_, 20, 4, 4));
		mobSpawnInfo.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.f_20457_, 20, 4, 4));

		return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.NONE).m_47593_(-9.0f).m_47607_(0.0f).
			m_47609_(1.8f).m_47611_(0.5f).m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
	}

	/**
	 * Registers only what createBiome has already put in CONFIGURED_FEATURES; HashMap iteration
	 * has no fixed order, so the features are registered in an unspecified order.
	 */
	public static void init() {
		Registry.m_122965_(BuiltinRegistries.f_123859_, new ResourceLocation("biomeover", "canyon"), SURFACE_BUILDER);
		CONFIGURED_FEATURES.forEach((resourceLocation, configuredFeature) -> 
			Registry.m_122965_(BuiltinRegistries.f_123861_, resourceLocation, configuredFeature));
		// The same ResourceKey is derived twice from BiomeoverModBiomes.CANYON through
		// BuiltinRegistries, so the SANDY dictionary type and the DESERT manager entry both refer
		// to one biome; the manager entry weight is 7.
		BiomeDictionary.addTypes(ResourceKey.m_135785_(Registry.f_122885_, BuiltinRegistries.f_123865_.m_7981_(BiomeoverModBiomes.CANYON)), 
			new BiomeDictionary.Type[] {BiomeDictionary.Type.SANDY});
		BiomeManager.addBiome(BiomeManager.BiomeType.DESERT, new BiomeManager.BiomeEntry(ResourceKey.m_135785_(Registry.f_122885_, 
			BuiltinRegistries.f_123865_.m_7981_(BiomeoverModBiomes.CANYON)), 7));
	}

	/**
	 * Declared below the methods but initialised with the class, before any static method can run,
	 * so register never sees a null map.
	 */
	private static final Map<ResourceLocation, ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = new HashMap<>();

	/**
	 * Appends _canyon to the name under the biomeover namespace, so trees becomes
	 * biomeover:trees_canyon and stays apart from the corrupted forest keys; a repeated name
	 * overwrites the earlier entry.
	 */
	private static ConfiguredFeature<?, ?> register(String name, ConfiguredFeature<?, ?> configuredFeature) {
		CONFIGURED_FEATURES.put(new ResourceLocation("biomeover", name + "_canyon"), configuredFeature);
		return configuredFeature;
	}
}
