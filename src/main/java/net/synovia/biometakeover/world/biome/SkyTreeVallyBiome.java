/*
 * Builds a custom biome in code and prepares the registry entries it relies on. createBiome
 * assembles ambient-sound effects, a generation-settings builder seeded with the shared
 * SURFACE_BUILDER, three structure features, five custom vegetal features plus
 * BiomeDefaultFeatures groups, and a spawn list, then returns the finished Biome. Each custom
 * feature passes through register, which records it in CONFIGURED_FEATURES before handing it back
 * to the builder chain. init then writes the surface builder and every recorded feature into the
 * built-in registries and enrolls the biome with Forge's dictionary and biome manager, so
 * createBiome must have run first for any feature to be registered.
 */
package net.synovia.biometakeover.world.biome;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import net.synovia.biometakeover.init.BiomeoverModBiomes;
import net.synovia.biometakeover.world.features.treedecorators.SkyTreeVallyFruitDecorator;
import net.synovia.biometakeover.world.features.treedecorators.SkyTreeVallyLeaveDecorator;
import net.synovia.biometakeover.world.features.treedecorators.SkyTreeVallyTrunkDecorator;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.Features;
import net.minecraft.data.worldgen.StructureFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.valueproviders.BiasedToBottomInt;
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
import net.minecraft.world.level.levelgen.feature.blockplacers.ColumnPlacer;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoiseDependantDecoratorConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.AcaciaFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.SimpleStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.ForkingTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.FeatureDecorator;
import net.minecraft.world.level.levelgen.placement.FrequencyWithExtraChanceDecoratorConfiguration;
import net.minecraft.world.level.levelgen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilderBaseConfiguration;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;

public class SkyTreeVallyBiome {
	/**
	 * One instance shared by createBiome and init, so the surface builder placed in the biome's
	 * settings is the same object registered under biomeover:sky_tree_vally; its second and third
	 * block states come from the same Blocks field.
	 */
	private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER = SurfaceBuilder.f_75214_
			.m_75223_(new SurfaceBuilderBaseConfiguration(Blocks.f_49992_.m_49966_(), Blocks.f_50471_.m_49966_(), Blocks.f_50471_.m_49966_()));

	/**
	 * Each call builds a new Biome and also re-runs register, so the five map entries are replaced
	 * by freshly built features under the same keys.
	 */
	public static Biome createBiome() {
		// The loop, mood and additions sounds reuse the crimson forest event names; the mood sound
		// has a tick delay of 6005, a block search extent of 8 and an offset of 2, and the
		// additions sound plays with a chance of 0.0111 per tick.
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(-52429).m_48034_(-13421824).m_48037_(-10066432).m_48040_(-52429).m_48043_(-16764160)
				.m_48045_(-3368704).m_48023_(new SoundEvent(new ResourceLocation("ambient.crimson_forest.loop")))
				.m_48027_(new AmbientMoodSettings(new SoundEvent(new ResourceLocation("ambient.crimson_forest.mood")), 6005, 8, 2))
				.m_48025_(new AmbientAdditionsSettings(new SoundEvent(new ResourceLocation("ambient.crimson_forest.additions")), 0.0111)).m_48018_();
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().m_47851_(SkyTreeVallyBiome.SURFACE_BUILDER);
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127240_);
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127259_);
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127244_);
		// ForkingTrunkPlacer(14, 2, 2) gives a trunk height of 14 plus 0–2 plus 0–2, so 14 to 18
		// blocks, and the three singleton decorators from this mod run on each tree in list order.
		// The frequency config gives 3 placement attempts, plus 1 more with a 10% chance, so 3 or
		// 4.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("trees", Feature.f_65760_
				.m_65815_(new TreeConfiguration.TreeConfigurationBuilder(new SimpleStateProvider(Blocks.f_50009_.m_49966_()), new ForkingTrunkPlacer(14, 2, 2), new SimpleStateProvider(Blocks.f_50053_.m_49966_()),
						new SimpleStateProvider(Blocks.f_50750_.m_49966_()), new AcaciaFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0)), new TwoLayersFeatureSize(1, 0, 2))
				.m_68249_(ImmutableList.of(SkyTreeVallyLeaveDecorator.INSTANCE, SkyTreeVallyTrunkDecorator.INSTANCE, SkyTreeVallyFruitDecorator.INSTANCE)).m_68251_())
				.m_7679_(Features.Decorators.f_127091_)
				.m_7679_(FeatureDecorator.f_70686_.m_70720_(new FrequencyWithExtraChanceDecoratorConfiguration(3, 0.1F, 1)))));
		// The noise-dependent count picks 5 patches where the noise value is below -0.8 and 8
		// otherwise.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION,
				register("grass",
						Feature.f_65763_.m_65815_(Features.Configs.f_127066_).m_7679_(Features.Decorators.f_127092_)
								.m_7679_(FeatureDecorator.f_70684_.m_70720_(new NoiseDependantDecoratorConfiguration(-0.8D, 5, 8)))));
		// Disk radius is drawn uniformly from 2 to 4 with half-height 2, and it replaces only the
		// two listed states, which are exactly the surface builder's first and second blocks, so
		// it acts only on this biome's own surface.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("disk_sand", Feature.f_65781_
				.m_65815_(new DiskConfiguration(Blocks.f_49992_.m_49966_(), UniformInt.m_146622_(2, 4), 2, ImmutableList.of(Blocks.f_49992_.m_49966_(), Blocks.f_50471_.m_49966_())))
				.m_7679_(Features.Decorators.f_127093_).m_64158_(2)));
		// Same disk shape and target list as above, but with a radius of 2 to 3.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("disk_gravel", Feature.f_65781_
				.m_65815_(new DiskConfiguration(Blocks.f_49994_.m_49966_(), UniformInt.m_146622_(2, 3), 2, ImmutableList.of(Blocks.f_49992_.m_49966_(), Blocks.f_50471_.m_49966_())))
				.m_7679_(Features.Decorators.f_127093_).m_64158_(1)));
		// BiasedToBottomInt(1, 2) yields 1 with probability 0.75 and 2 with 0.25, so most columns
		// are one block tall; unlike the other custom features, this one adds no decorators.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION,
				register("patch_cactus", Feature.f_65763_.m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(new SimpleStateProvider(Blocks.f_50128_.m_49966_()),
						new ColumnPlacer(BiasedToBottomInt.m_146367_(1, 2))).m_67991_(1).m_67995_().m_68003_())));
		// Within a generation step features keep insertion order, so anything these default groups
		// add to VEGETAL_DECORATION is placed after the five custom entries above.
		BiomeDefaultFeatures.m_126790_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126771_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126716_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126757_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126820_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126806_(biomeGenerationSettings);
		// Every entry has spawn weight 20; the last two numbers are the min and max group size,
		// e.g. 4 to 10 for the first monster entry and a fixed group of 4 for the creature entry.
		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder().m_48367_();
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20458_, 20, 4, 10));
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20524_, 20, 2, 6));
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20558_, 20, 3, 7));
		mobSpawnInfo.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.f_20517_, 20, 4, 4));
		return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.PLAINS).m_47593_(-1.8F).m_47607_(1.0F).m_47609_(2.0F).m_47611_(0.1F)
				.m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
	}

	public static void init() {
		Registry.m_122965_(BuiltinRegistries.f_123859_, new ResourceLocation("biomeover", "sky_tree_vally"), SURFACE_BUILDER);
		// HashMap iteration order is unspecified, so features are registered in no fixed order;
		// each key already carries the suffix that register added.
		CONFIGURED_FEATURES.forEach((resourceLocation, configuredFeature) -> Registry.m_122965_(BuiltinRegistries.f_123861_, resourceLocation, configuredFeature));
		// The biome's ResourceKey is built from the key that BiomeoverModBiomes.SKY_TREE_VALLY has
		// in a built-in registry, so this lookup depends on that object being present there when
		// init runs.
		BiomeDictionary.addTypes(ResourceKey.m_135785_(Registry.f_122885_, BuiltinRegistries.f_123865_.m_7981_(BiomeoverModBiomes.SKY_TREE_VALLY)), BiomeDictionary.Type.PLAINS);
		// Placed in the DESERT generation list with weight 9; the dictionary entry above is a
		// separate PLAINS classification.
		BiomeManager.addBiome(BiomeManager.BiomeType.DESERT, new BiomeManager.BiomeEntry(ResourceKey.m_135785_(Registry.f_122885_, BuiltinRegistries.f_123865_.m_7981_(BiomeoverModBiomes.SKY_TREE_VALLY)), 9));
	}

	/**
	 * Static initializers run in textual order before any static method can run, so this map
	 * exists before createBiome first calls register.
	 */
	private static final Map<ResourceLocation, ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = new HashMap<ResourceLocation, ConfiguredFeature<?, ?>>();

	/**
	 * Records the feature under biomeover:<name>_sky_tree_vally and returns the same object so it
	 * can sit inline in the builder chain; e.g. "trees" becomes biomeover:trees_sky_tree_vally.
	 * The suffix keeps these keys apart from SuperPlainsBiome's, which reuse names such as trees,
	 * grass and disk_gravel, and a repeated name replaces the earlier entry.
	 */
	private static ConfiguredFeature<?, ?> register(String name, ConfiguredFeature<?, ?> configuredFeature) {
		SkyTreeVallyBiome.CONFIGURED_FEATURES.put(new ResourceLocation("biomeover", name + "_sky_tree_vally"), configuredFeature);
		return configuredFeature;
	}
}
