/*
 * Builds the Destroyed Plains biome and registers it with the game and with Forge. createBiome()
 * assembles the sound and visual effects, the surface, structures, features and monster spawns
 * into one Biome, and as it goes it records each custom feature through register() into
 * CONFIGURED_FEATURES. init() later registers the shared surface builder and every recorded
 * feature, then tags the biome PLAINS and adds it to Forge's WARM biome list. The two methods
 * share that static map, so createBiome() has to run before init() for any feature to get
 * registered.
 */
package net.synovia.biometakeover.world.biome;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import net.synovia.biometakeover.init.BiomeoverModBiomes;
import net.synovia.biometakeover.world.features.treedecorators.DestroyedPlainsFruitDecorator;
import net.synovia.biometakeover.world.features.treedecorators.DestroyedPlainsLeaveDecorator;
import net.synovia.biometakeover.world.features.treedecorators.DestroyedPlainsTrunkDecorator;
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

public class DestroyedPlainsBiome {
	/**
	 * Built once, when the class is loaded, and shared: createBiome() attaches this instance to
	 * the generation settings and init() registers the same instance as
	 * biomeover:destroyed_plains. The two block states f_50546_ and f_50450_ set here reappear
	 * below as the disk targets, so the sand and gravel disks can replace only this surface.
	 */
	private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER = SurfaceBuilder.f_75214_
			.m_75223_(new SurfaceBuilderBaseConfiguration(Blocks.f_50546_.m_49966_(), Blocks.f_50450_.m_49966_(),
					Blocks.f_50450_.m_49966_()));

	/**
	 * Each call builds a new Biome and, through register(), also puts new feature instances into
	 * CONFIGURED_FEATURES. A second call puts new instances under the same three keys, and
	 * HashMap.put replaces the earlier ones.
	 */
	public static Biome createBiome() {
		// Sound names given without a namespace resolve to the minecraft namespace, so these refer
		// to the game's own soul sand valley sounds. The mood entry uses a delay of 6009 ticks, a
		// search extent of 8 and an offset of 2.0; the additions sound has a chance of 0.0111 per
		// tick.
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(-16724788).m_48034_(-10079488)
				.m_48037_(-6724096).m_48040_(-16724788).m_48043_(10387789).m_48045_(-13434880)
				.m_48023_(new SoundEvent(new ResourceLocation("ambient.soul_sand_valley.loop")))
				.m_48027_(new AmbientMoodSettings(
						new SoundEvent(new ResourceLocation("ambient.soul_sand_valley.mood")), 6009, 8, 2.0))
				.m_48025_(new AmbientAdditionsSettings(
						new SoundEvent(new ResourceLocation("ambient.soul_sand_valley.additions")), 0.0111))
				.m_48029_(new AmbientParticleSettings(ParticleTypes.f_123746_, 0.005f)).m_48018_();

		// The surface builder is set on the builder first, and every later structure and feature
		// call adds to this same builder before m_47831_() turns it into settings at the return.
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
				.m_47851_(SURFACE_BUILDER);
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127249_);
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127240_);

		// The trunk is 2 blocks tall plus a random 0 to 2, so 2 to 4 blocks. The three mod
		// decorators are passed in this order. The count decorator asks for 2 attempts with a 0.1
		// chance of 1 extra, so 2 or 3 attempts.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("trees", Feature.f_65760_
				.m_65815_(new TreeConfiguration.TreeConfigurationBuilder(new SimpleStateProvider(Blocks.f_49999_.m_49966_()), new StraightTrunkPlacer(2, 2, 0), new SimpleStateProvider(Blocks.f_50016_.m_49966_()), new SimpleStateProvider(Blocks.f_50746_.m_49966_()), new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3), new TwoLayersFeatureSize(1, 0, 1)).m_68249_(ImmutableList.of(DestroyedPlainsLeaveDecorator.INSTANCE, DestroyedPlainsTrunkDecorator.INSTANCE, DestroyedPlainsFruitDecorator.INSTANCE)).m_68251_())
				.m_7679_(Features.Decorators.f_127091_)
				.m_7679_(FeatureDecorator.f_70686_.m_70720_(new FrequencyWithExtraChanceDecoratorConfiguration(2, 0.1f, 1)))));
		// The disk radius is picked from UniformInt 2..4 inclusive,
		// with a half-height of 2, and it only replaces the two listed block states.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("disk_sand", Feature.f_65781_
				.m_65815_(new DiskConfiguration(Blocks.f_49992_.m_49966_(), UniformInt.m_146622_(2, 4), 2, ImmutableList.of(Blocks.f_50546_.m_49966_(), Blocks.f_50450_.m_49966_())))
				.m_7679_(Features.Decorators.f_127093_).m_64158_(1)));
		// Like the sand disk, but the gravel radius is drawn from 2 to 3. It replaces the same two
		// surface states, and each disk feature is applied with m_64158_(1).
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("disk_gravel", Feature.f_65781_
				.m_65815_(new DiskConfiguration(Blocks.f_49994_.m_49966_(), UniformInt.m_146622_(2, 3), 2, ImmutableList.of(Blocks.f_50546_.m_49966_(), Blocks.f_50450_.m_49966_())))
				.m_7679_(Features.Decorators.f_127093_).m_64158_(1)));

		// The library's default feature sets are added to the same builder after the custom
		// features. They have to run before the builder is built at the return.
		BiomeDefaultFeatures.m_126790_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126771_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126716_(biomeGenerationSettings);

		BiomeDefaultFeatures.m_126757_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126820_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126806_(biomeGenerationSettings);

		// Both monster entries have weight 20, so each is equally likely to be picked. Group sizes
		// run from 8 to 12 for the first entry and from 6 to 9 for the second.
		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder().m_48367_();
		mobSpawnInfo.m_48376_(MobCategory.MONSTER,
				new MobSpawnSettings.SpawnerData(EntityType.f_20501_, 20, 8, 12));
		mobSpawnInfo.m_48376_(MobCategory.MONSTER,
				new MobSpawnSettings.SpawnerData(EntityType.f_20524_, 20, 6, 9));

		return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.PLAINS)
				.m_47593_(0.1f).m_47607_(0.1f).m_47609_(1.5f).m_47611_(0.6f).m_47603_(effects)
				.m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
	}

	/**
	 * Registers the surface builder, then every feature that createBiome() recorded.
	 * CONFIGURED_FEATURES is filled only by register(), so if init() runs before createBiome() the
	 * forEach finds an empty map and registers no features.
	 */
	public static void init() {
		Registry.m_122965_(BuiltinRegistries.f_123859_, new ResourceLocation("biomeover", "destroyed_plains"),
				SURFACE_BUILDER);
		CONFIGURED_FEATURES.forEach((resourceLocation, configuredFeature) -> Registry
				.m_122965_(BuiltinRegistries.f_123861_, resourceLocation, configuredFeature));
		// The biome's ResourceKey is built from BiomeoverModBiomes.DESTROYED_PLAINS through
		// BuiltinRegistries.f_123865_. The same expression is repeated for BiomeManager below, so
		// both Forge calls use the same key.
		BiomeDictionary.addTypes(
				ResourceKey.m_135785_(Registry.f_122885_,
						BuiltinRegistries.f_123865_.m_7981_(BiomeoverModBiomes.DESTROYED_PLAINS)),
				BiomeDictionary.Type.PLAINS);
		// The last argument is the entry's weight in Forge's WARM list: 1 here, against 7 for the
		// sea forest.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(
				ResourceKey.m_135785_(Registry.f_122885_,
						BuiltinRegistries.f_123865_.m_7981_(BiomeoverModBiomes.DESTROYED_PLAINS)),
				1));
	}

	/**
	 * Static initializers run in textual order when the class loads, before any outside call
	 * reaches createBiome(). The map therefore already exists even though it is declared below the
	 * methods.
	 */
	private static final Map<ResourceLocation, ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = new HashMap<>();

	/**
	 * Stores the feature under the biomeover namespace with "_destroyed_plains" appended to the
	 * key, so "disk_sand" becomes biomeover:disk_sand_destroyed_plains. The suffix keeps this key
	 * apart from the sea forest's, which also uses "trees" and "disk_gravel". The argument is
	 * returned unchanged so the call can sit inline inside m_47842_.
	 */
	private static ConfiguredFeature<?, ?> register(String key, ConfiguredFeature<?, ?> configuredFeature) {
		CONFIGURED_FEATURES
				.put(new ResourceLocation("biomeover", key + "_destroyed_plains"),
						configuredFeature);
		return configuredFeature;
	}
}
