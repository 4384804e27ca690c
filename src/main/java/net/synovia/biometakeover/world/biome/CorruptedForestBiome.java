/*
 * Builds the corrupted forest biome and registers the pieces it depends on. createBiome wraps each
 * of its twelve custom features in register, which stores it in CONFIGURED_FEATURES under a
 * biomeover key ending in _corrupted_forest. It adds each of them to the vegetal decoration step
 * alongside the default feature sets. init registers SURFACE_BUILDER and every recorded feature
 * into the builtin registries, then adds the biome to the Forge dictionary as FOREST and to the
 * biome manager. init registers features only if createBiome has already filled the map.
 */
package net.synovia.biometakeover.world.biome;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import net.synovia.biometakeover.init.BiomeoverModBiomes;
import net.synovia.biometakeover.world.features.treedecorators.CorruptedForestFruitDecorator;
import net.synovia.biometakeover.world.features.treedecorators.CorruptedForestLeaveDecorator;
import net.synovia.biometakeover.world.features.treedecorators.CorruptedForestTrunkDecorator;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.Features;
import net.minecraft.data.worldgen.StructureFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.valueproviders.BiasedToBottomInt;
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
import net.minecraft.world.level.block.HugeMushroomBlock;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.blockplacers.ColumnPlacer;
import net.minecraft.world.level.levelgen.feature.blockplacers.SimpleBlockPlacer;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.HugeMushroomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoiseDependantDecoratorConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.ProbabilityFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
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

public class CorruptedForestBiome {

	/**
	 * Created once at class initialisation and shared by createBiome and init. The block states it
	 * uses are also the two targets of the sand and gravel disks below, so changing them here
	 * without changing those lists stops the disks from replacing the surface.
	 */
	private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER = 
	SurfaceBuilder.f_75214_.m_75223_(new SurfaceBuilderBaseConfiguration(Blocks.f_50069_.m_49966_(), Blocks.f_50440_.m_49966_(), Blocks.f_50440_.m_49966_()));

	public static Biome createBiome() {
		// The Music entry waits between 12000 and 24000 ticks before playing and is set to replace
		// music already playing; the ambient additions sound has a 0.0111 chance per tick.
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(-6684775).m_48034_(-65485).m_48037_(-65281).m_48040_(-6684775).m_48043_(-26215).m_48045_(-13421569).
			m_48023_(new SoundEvent(new ResourceLocation("music_disc.strad"))).m_48027_(new AmbientMoodSettings(new SoundEvent(new ResourceLocation("music.game")), 5992, 8, 2.0)).
			m_48025_(new AmbientAdditionsSettings(new SoundEvent(new ResourceLocation("music_disc.ward")), 0.0111d)).
			m_48021_(new Music(new SoundEvent(new ResourceLocation("music_disc.far")), 12000, 24000, true)).
			m_48029_(new AmbientParticleSettings(ParticleTypes.f_123795_, 0.008f)).m_48018_();

		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().m_47851_(SURFACE_BUILDER);

		biomeGenerationSettings.m_47849_(StructureFeatures.f_127249_);
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127240_);
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127239_);
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127243_);
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127244_);

		// StraightTrunkPlacer(15, 2, 0) gives trunks of 15 to 17 blocks. The frequency
		// configuration makes 6 placement attempts with a 0.1 chance of a seventh, and the
		// decorator list holds the three corrupted forest decorator singletons.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("trees", 
		Feature.f_65760_.m_65815_(new TreeConfiguration.TreeConfigurationBuilder(new SimpleStateProvider(Blocks.f_50050_.m_49966_()),
		new StraightTrunkPlacer(15, 2, 0), new SimpleStateProvider(Blocks.f_49999_.m_49966_()), new SimpleStateProvider(Blocks.f_50746_.m_49966_()),
		new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3), new TwoLayersFeatureSize(1, 0, 1))
		.m_68249_(ImmutableList.of(CorruptedForestLeaveDecorator.INSTANCE, CorruptedForestTrunkDecorator.INSTANCE, CorruptedForestFruitDecorator.INSTANCE))
		.m_68251_()).m_7679_(Features.Decorators.f_127091_).m_7679_(FeatureDecorator.f_70686_
		.m_70720_(new FrequencyWithExtraChanceDecoratorConfiguration(6, 0.1f, 1)))));

		// The noise configuration gives a count of 5 where the sampled noise is below -0.8 and 7
		// elsewhere, so grass density varies across the biome instead of staying fixed.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("grass",
		Feature.f_65763_.m_65815_(Features.Configs.f_127066_).m_7679_(Features.Decorators.f_127092_)
		.m_7679_(FeatureDecorator.f_70684_.m_70720_(new NoiseDependantDecoratorConfiguration(-0.8d, 5, 7)))));

		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("seagrass",
		Feature.f_65735_.m_65815_(new ProbabilityFeatureConfiguration(0.3f)).m_64158_(8).m_7679_(Features.Decorators.f_127093_)));

		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("flower",
		Feature.f_65761_.m_65815_(Features.Configs.f_127069_).m_7679_(Features.Decorators.f_127090_).m_7679_(Features.Decorators.f_127091_).m_64158_(5)));

		// The brown and red mushroom patches differ only in block state, and they are recorded
		// under separate keys, so each gets its own registry entry.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION,  register("brown_mushroom",
		Feature.f_65763_.m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(new SimpleStateProvider(Blocks.f_50072_.m_49966_()), 
		SimpleBlockPlacer.f_67529_).m_67991_(7).m_67995_().m_68003_())));

		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("red_mushroom",
		Feature.f_65763_.m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(new SimpleStateProvider(Blocks.f_50073_
		.m_49966_()), SimpleBlockPlacer.f_67529_).m_67991_(7).m_67995_().m_68003_())));

		// Both huge mushrooms use the same stem state and a radius of 1; only the cap block and
		// the booleans set on it differ between the brown and red versions.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("brown_mushroom_huge",
		Feature.f_65772_.m_65815_(new HugeMushroomFeatureConfiguration(new SimpleStateProvider(
		Blocks.f_50180_.m_49966_().m_61124_(HugeMushroomBlock.f_54131_, true)
		.m_61124_(HugeMushroomBlock.f_54132_, false)), new SimpleStateProvider(
		Blocks.f_50182_.m_49966_().m_61124_(HugeMushroomBlock.f_54131_, false)
		.m_61124_(HugeMushroomBlock.f_54132_, false)), 1))));

		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("red_mushroom_huge",
		Feature.f_65771_.m_65815_(new HugeMushroomFeatureConfiguration(new SimpleStateProvider(
		Blocks.f_50181_.m_49966_().m_61124_(HugeMushroomBlock.f_54132_, false)), new SimpleStateProvider(
		Blocks.f_50182_.m_49966_().m_61124_(HugeMushroomBlock.f_54131_, false)
		.m_61124_(HugeMushroomBlock.f_54132_, false)), 1))));

		// Sand disks take a radius from UniformInt over 2 and 4 and a half height of 2, and they
		// replace only the two surface states named in the list.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("disk_sand",
		Feature.f_65781_.m_65815_(new DiskConfiguration(Blocks.f_49992_.m_49966_(), UniformInt.m_146622_(2, 4), 2,
		ImmutableList.of(Blocks.f_50069_.m_49966_(), Blocks.f_50440_.m_49966_()))).m_7679_(Features.Decorators.f_127093_).m_64158_(3)));

		// Gravel disks use the same targets with a radius from UniformInt over 2 and 3, which is
		// one smaller at the top end than the sand disks.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("disk_gravel",
		Feature.f_65781_.m_65815_(new DiskConfiguration(Blocks.f_49994_.m_49966_(), UniformInt.m_146622_(2, 3), 2,
		ImmutableList.of(Blocks.f_50069_.m_49966_(), Blocks.f_50440_.m_49966_()))).m_7679_(Features.Decorators.f_127093_).m_64158_(2)));

		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("patch_sugar_cane",
		Feature.f_65763_.m_65815_(Features.Configs.f_127073_).m_7679_(Features.Decorators.f_127092_).m_64158_(8)));

		// ColumnPlacer stacks each cactus as a column whose height comes from BiasedToBottomInt
		// over 1 and 2, so shorter columns come up more often.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("patch_cactus",
		Feature.f_65763_.m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(new SimpleStateProvider(Blocks.f_50128_.m_49966_()), 
		new ColumnPlacer(BiasedToBottomInt.m_146367_(1, 2))).m_67991_(2).m_67995_().m_68003_())));

		// These ten shared default feature sets go straight into the builder without register, so
		// init never registers them under biomeover keys.
		BiomeDefaultFeatures.m_126790_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126771_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126757_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126716_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126836_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126820_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126798_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126698_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126680_(biomeGenerationSettings);

		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder().m_48367_();

		// An ambient spawner with weight 20 and groups of 5 to 10.
		mobSpawnInfo.m_48376_(MobCategory.AMBIENT, new MobSpawnSettings.SpawnerData(EntityType.f_20549_, 20, 5, 10));

		// Temperature 0.5 and downfall 1.0 decide the grass and foliage tint wherever the effects
		// leave them unset.
		return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.NONE).
			m_47593_(0.1f).m_47607_(0.4f).m_47609_(0.5f).m_47611_(1.0f).m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_()).
			m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
	}

	/**
	 * Registers the surface builder under biomeover:corrupted_forest, then each feature
	 * createBiome recorded, in HashMap order, which is unspecified.
	 */
	public static void init() {
		Registry.m_122965_(BuiltinRegistries.f_123859_, new ResourceLocation("biomeover", "corrupted_forest"), SURFACE_BUILDER);
		CONFIGURED_FEATURES.forEach((resourceLocation, configuredFeature) -> 
			Registry.m_122965_(BuiltinRegistries.f_123861_, resourceLocation, configuredFeature));
		// The FOREST dictionary type and the WARM manager entry both use a key derived the same
		// way from BiomeoverModBiomes.CORRUPTED_FOREST; the manager weight is 2.
		BiomeDictionary.addTypes(ResourceKey.m_135785_(Registry.f_122885_, 
			BuiltinRegistries.f_123865_.m_7981_(BiomeoverModBiomes.CORRUPTED_FOREST)), new BiomeDictionary.Type[] {BiomeDictionary.Type.FOREST});
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(ResourceKey.m_135785_(Registry.f_122885_
		, BuiltinRegistries.f_123865_.m_7981_(BiomeoverModBiomes.CORRUPTED_FOREST)), 2));
	}

	/**
	 * Filled only by register; static initialisation completes before any static method runs, so
	 * the map exists even though it is declared last.
	 */
	private static final Map<ResourceLocation, ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = new HashMap<>();

	/**
	 * For example, disk_sand becomes biomeover:disk_sand_corrupted_forest. The suffix keeps keys
	 * such as trees apart from the canyon biome's trees_canyon, and a second createBiome call
	 * overwrites each entry.
	 */
	private static ConfiguredFeature<?, ?> register(String name, ConfiguredFeature<?, ?> configuredFeature) {
		CONFIGURED_FEATURES.put(new ResourceLocation("biomeover", name + "_corrupted_forest"), configuredFeature);
		return configuredFeature;
	}
}
