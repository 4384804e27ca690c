/*
 * Builds the Sea Forest biome, a very deep and wet biome, and registers it with the game and with
 * Forge. createBiome() combines underwater sounds and particles, a custom surface, three
 * structures, tall trees, seagrass, gravel disks, water creature spawns and one monster spawn into
 * a Biome. It records each custom feature into the static CONFIGURED_FEATURES map through
 * register(). init() then registers the surface builder and those recorded features, tags the
 * biome WET, LUSH and OCEAN, and adds it to Forge's WARM list with weight 7. Because init() only
 * reads that map, createBiome() must run first.
 */
package net.synovia.biometakeover.world.biome;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import net.synovia.biometakeover.init.BiomeoverModBiomes;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.level.biome.AmbientParticleSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.ProbabilityFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.SimpleStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.FeatureDecorator;
import net.minecraft.world.level.levelgen.placement.FrequencyWithExtraChanceDecoratorConfiguration;
import net.minecraft.world.level.levelgen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilderBaseConfiguration;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;

public class SeaForestBiome {
	/**
	 * This surface uses f_49992_ as its first state and f_50062_ as its other two. The gravel disk
	 * below targets exactly these two states, so the disks can only replace this surface.
	 */
	private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER = SurfaceBuilder.f_75214_.m_75223_(
			new SurfaceBuilderBaseConfiguration(Blocks.f_49992_.m_49966_(), Blocks.f_50062_.m_49966_(), Blocks.f_50062_.m_49966_()));

	/**
	 * Returns a new Biome on each call. It also fills CONFIGURED_FEATURES with the trees, seagrass
	 * and disk_gravel features, and a repeated call replaces those entries with new instances.
	 */
	public static Biome createBiome() {
		// Sound names without a namespace resolve to the minecraft namespace. The mood sound waits
		// 6000 ticks and searches 8 blocks with a 2.0 offset, and the additions sound plays with a
		// chance of 0.0111 per tick.
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(12638463).m_48034_(-10079233)
				.m_48037_(-10092340).m_48040_(7972607).m_48043_(10387789).m_48045_(9470285)
				.m_48023_(new SoundEvent(new ResourceLocation("ambient.underwater.loop")))
				.m_48027_(new AmbientMoodSettings(
						new SoundEvent(new ResourceLocation("ambient.underwater.loop.additions.rare")), 6000, 8, 2.0))
				.m_48025_(new AmbientAdditionsSettings(
						new SoundEvent(new ResourceLocation("ambient.underwater.loop.additions.ultra_rare")), 0.0111))
				.m_48029_(new AmbientParticleSettings(ParticleTypes.f_123795_, 0.005f)).m_48018_();

		// The surface builder is set first. The three structures and every feature after it are
		// added to this one builder, which m_47831_() builds at the return.
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
				.m_47851_(SURFACE_BUILDER);
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127249_);
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127240_);
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127250_);

		// A straight trunk of 36 blocks plus a random 0 to 2 makes trees 36 to 38 blocks tall, far
		// taller than the destroyed plains trees at 2 to 4. The count decorator asks for 10
		// attempts with a 0.1 chance of 1 more, so 10 or 11 attempts. Unlike the plains tree, no
		// mod decorators are attached; the builder is finished with m_68244_() before m_68251_().
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION,
				register("trees", Feature.f_65760_.m_65815_(new TreeConfiguration.TreeConfigurationBuilder(
								new SimpleStateProvider(Blocks.f_50002_.m_49966_()), new StraightTrunkPlacer(36, 2, 0),
								new SimpleStateProvider(Blocks.f_50054_.m_49966_()),
								new SimpleStateProvider(Blocks.f_50746_.m_49966_()),
								new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3),
								new TwoLayersFeatureSize(1, 0, 1)).m_68244_().m_68251_()).m_7679_(Features.Decorators.f_127091_)
						.m_7679_(FeatureDecorator.f_70686_.m_70720_(new FrequencyWithExtraChanceDecoratorConfiguration(10, 0.1f, 1)))));
		// The probability configuration passes 0.3 to the feature, and m_64158_(7) repeats it 7 times.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("seagrass", Feature.f_65735_.m_65815_(new ProbabilityFeatureConfiguration(0.3F)).m_64158_(7).m_7679_(Features.Decorators.f_127093_)));
		// Gravel disks with a radius of 2 to 3 and a half-height of 2, applied with m_64158_(5)
		// against 1 in the destroyed plains.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION,
				register("disk_gravel", Feature.f_65781_
						.m_65815_(new DiskConfiguration(Blocks.f_49994_.m_49966_(), UniformInt.m_146622_(2, 3), 2,
								ImmutableList.of(Blocks.f_49992_.m_49966_(), Blocks.f_50062_.m_49966_())))
						.m_7679_(Features.Decorators.f_127093_).m_64158_(5)));

		// Default feature sets from the library are added after the custom features, on the same
		// builder and before it is built.
		BiomeDefaultFeatures.m_126790_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126771_(biomeGenerationSettings);

		BiomeDefaultFeatures.m_126818_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126798_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126794_(biomeGenerationSettings);

		// Every entry uses weight 20 with groups of exactly 4 (minimum and maximum both 4). The
		// six water creature entries are therefore equally likely within their category.
		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder().m_48367_();
		mobSpawnInfo.m_48376_(MobCategory.WATER_CREATURE,
				new MobSpawnSettings.SpawnerData(EntityType.f_20556_, 20, 4, 4));
		mobSpawnInfo.m_48376_(MobCategory.WATER_CREATURE,
				new MobSpawnSettings.SpawnerData(EntityType.f_20559_, 20, 4, 4));
		mobSpawnInfo.m_48376_(MobCategory.WATER_CREATURE,
				new MobSpawnSettings.SpawnerData(EntityType.f_20516_, 20, 4, 4));
		mobSpawnInfo.m_48376_(MobCategory.WATER_CREATURE,
				new MobSpawnSettings.SpawnerData(EntityType.f_20519_, 20, 4, 4));
		mobSpawnInfo.m_48376_(MobCategory.WATER_CREATURE,
				new MobSpawnSettings.SpawnerData(EntityType.f_20489_, 20, 4, 4));
		mobSpawnInfo.m_48376_(MobCategory.WATER_CREATURE,
				new MobSpawnSettings.SpawnerData(EntityType.f_20490_, 20, 4, 4));
		// The single monster entry sits in its own category, so its weight 20 is not compared with
		// the water creatures'.
		mobSpawnInfo.m_48376_(MobCategory.MONSTER,
				new MobSpawnSettings.SpawnerData(EntityType.f_20501_, 20, 4, 4));

		// The depth of -7.8 is far below that of the plains biome. The value is kept exactly
		// as given because the game reads it directly.
		return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.NONE)
				.m_47593_(-7.8f).m_47607_(0.3f).m_47609_(1f).m_47611_(1f).m_47603_(effects)
				.m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
	}

	/**
	 * Registers the surface builder as biomeover:sea_forest and then each entry of
	 * CONFIGURED_FEATURES. That map holds nothing until createBiome() has called register(), so
	 * calling init() first would register the surface builder but no features.
	 */
	public static void init() {
		Registry.m_122965_(BuiltinRegistries.f_123859_, new ResourceLocation("biomeover", "sea_forest"),
				SURFACE_BUILDER);
		CONFIGURED_FEATURES.forEach((resourceLocation, configuredFeature) -> Registry
				.m_122965_(BuiltinRegistries.f_123861_, resourceLocation, configuredFeature));
		// The ResourceKey is derived from BiomeoverModBiomes.SEA_FOREST through
		// BuiltinRegistries.f_123865_. The expression is repeated in the BiomeManager call so that
		// both use the same key.
		BiomeDictionary.addTypes(
				ResourceKey.m_135785_(Registry.f_122885_,
						BuiltinRegistries.f_123865_.m_7981_(BiomeoverModBiomes.SEA_FOREST)),
				BiomeDictionary.Type.WET, BiomeDictionary.Type.LUSH, BiomeDictionary.Type.OCEAN);
		// Weight 7 in Forge's WARM list, against weight 1 for the destroyed plains in the same
		// list.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM,
				new BiomeManager.BiomeEntry(
						ResourceKey.m_135785_(Registry.f_122885_,
								BuiltinRegistries.f_123865_.m_7981_(BiomeoverModBiomes.SEA_FOREST)),
						7));
	}

	/**
	 * Initialized when the class loads, before any outside caller can reach createBiome() or
	 * init(), even though it is declared after them.
	 */
	private static final Map<ResourceLocation, ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = new HashMap<>();

	/**
	 * Keys get the "_sea_forest" suffix, so "seagrass" is stored as biomeover:seagrass_sea_forest.
	 * This keeps "trees" and "disk_gravel" distinct from the destroyed plains features with the
	 * same names. A repeated key overwrites the earlier entry, and the feature is returned so it
	 * can be passed inline to m_47842_.
	 */
	private static ConfiguredFeature<?, ?> register(String key, ConfiguredFeature<?, ?> configuredFeature) {
		CONFIGURED_FEATURES.put(new ResourceLocation("biomeover", key + "_sea_forest"),
				configuredFeature);
		return configuredFeature;
	}
}
