/*
 * Assembles a rainy forest biome with a grass and dirt surface, trees that carry
 * CrygorForestTrunkDecorator, extra grass and flower features, default feature sets and two
 * creature spawns. createBiome returns a fresh Biome and records each custom configured feature in
 * a static map through register. init then puts the surface builder and those features into the
 * builtin registries and lists the biome with the Forge biome dictionary and biome manager. The
 * two static methods share only that map and the surface builder.
 */
package net.synovia.biometakeover.world.biome;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import net.synovia.biometakeover.init.BiomeoverModBiomes;
import net.synovia.biometakeover.world.features.treedecorators.CrygorForestTrunkDecorator;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.Features;
import net.minecraft.data.worldgen.StructureFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoiseDependantDecoratorConfiguration;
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

/**
 * Builds the crygor forest biome. createBiome has to fill CONFIGURED_FEATURES before init
 * registers its contents.
 */
public class CrygorForestBiome {
	/**
	 * Grass on top and dirt below. This one instance is registered in init as
	 * "biomeover:crygor_forest".
	 */
	private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER = SurfaceBuilder.f_75214_
			.m_75223_(new SurfaceBuilderBaseConfiguration(Blocks.f_50440_.m_49966_(), Blocks.f_50493_.m_49966_(), Blocks.f_50493_.m_49966_()));

	/**
	 * Each call builds new settings and a new Biome, but the register keys repeat, so a second
	 * call replaces the map's earlier entries with new feature objects.
	 */
	public static Biome createBiome() {
		// Unlike the crimson patch, no loop, mood or additions sound is set on these effects.
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(12638463).m_48034_(4159204).m_48037_(329011).m_48040_(7972607).m_48043_(10387789)
				.m_48045_(9470285).m_48018_();
		// Starts from SURFACE_BUILDER, the same object init registers, so the biome and the
		// registry refer to one instance.
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().m_47851_(SURFACE_BUILDER);
		// These two structures are the same two that CrimsonPatchBiome adds.
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127249_);
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127240_);
		// The trees carry only the trunk decorator; there is no Crygor leave or fruit decorator.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION,
				register("trees", Feature.f_65760_.m_65815_(new TreeConfiguration.TreeConfigurationBuilder(new SimpleStateProvider(Blocks.f_49999_.m_49966_()), new StraightTrunkPlacer(4, 2, 0),
						new SimpleStateProvider(Blocks.f_50050_.m_49966_()), new SimpleStateProvider(Blocks.f_50746_.m_49966_()), new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3),
						new TwoLayersFeatureSize(1, 0, 1)).m_68249_(ImmutableList.of(CrygorForestTrunkDecorator.INSTANCE)).m_68251_())
						.m_7679_(Features.Decorators.f_127091_)
						.m_7679_(FeatureDecorator.f_70686_.m_70720_(new FrequencyWithExtraChanceDecoratorConfiguration(6, 0.1F, 1)))));
		// With NoiseDependantDecoratorConfiguration(-0.8, 5, 7), positions whose noise is below
		// -0.8 get 5 patch attempts and the rest get 7. The crimson patch uses 19 for the second
		// case.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION,
				register("grass",
						Feature.f_65763_.m_65815_(Features.Configs.f_127066_).m_7679_(Features.Decorators.f_127092_)
								.m_7679_(FeatureDecorator.f_70684_.m_70720_(new NoiseDependantDecoratorConfiguration(-0.8D, 5, 7)))));
		// The trailing count of 4 repeats the whole decorated flower placement four times. The
		// feature is stored as biomeover:flower_crygor_forest.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("flower", Feature.f_65761_.m_65815_(Features.Configs.f_127069_)
				.m_7679_(Features.Decorators.f_127090_).m_7679_(Features.Decorators.f_127091_).m_64158_(4)));
		// Five default sets are appended in this order. m_126790_, m_126814_, m_126771_ and
		// m_126757_ match the crimson patch, while m_126798_ takes the place of its m_126818_ and
		// m_126806_.
		BiomeDefaultFeatures.m_126790_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126771_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126757_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126798_(biomeGenerationSettings);
		// Only the two creature entries below are added; unlike the crimson patch there are no
		// monster spawns.
		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder().m_48367_();
		// Both creatures share weight 20 and come in groups of exactly 4.
		mobSpawnInfo.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.f_20550_, 20, 4, 4));
		// With equal weights of 20, each entry is picked half the time when a creature group is
		// chosen.
		mobSpawnInfo.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.f_20557_, 20, 4, 4));
		// The category is NONE; the biome is tagged as a forest only later, through
		// BiomeDictionary in init.
		return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.NONE).m_47593_(0.1F).m_47607_(0.4F).m_47609_(0.4F).m_47611_(0.5F)
				.m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
	}

	/**
	 * Must run after createBiome, and after CRYGOR_FOREST has been added to the builtin biome
	 * registry, because its key is looked up there.
	 */
	public static void init() {
		// The surface builder is registered under the biome's own name, while the features get the
		// suffixed names made by register.
		Registry.m_122965_(BuiltinRegistries.f_123859_, new ResourceLocation("biomeover", "crygor_forest"), SURFACE_BUILDER);
		// Registers whatever the map holds at this moment. If createBiome never ran, nothing is
		// registered; if it ran twice, only the latest call's features are.
		CONFIGURED_FEATURES.forEach((resourceLocation, configuredFeature) -> Registry.m_122965_(BuiltinRegistries.f_123861_, resourceLocation, configuredFeature));
		// The same biome key is built twice, once here for the FOREST type and again below for the
		// COOL list.
		BiomeDictionary.addTypes(ResourceKey.m_135785_(Registry.f_122885_, BuiltinRegistries.f_123865_.m_7981_(BiomeoverModBiomes.CRYGOR_FOREST)), BiomeDictionary.Type.FOREST);
		// Added to the COOL list with weight 2.
		BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(ResourceKey.m_135785_(Registry.f_122885_, BuiltinRegistries.f_123865_.m_7981_(BiomeoverModBiomes.CRYGOR_FOREST)), 2));
	}

	/**
	 * A plain HashMap, so init registers the features in hash order, not in the order createBiome
	 * added them.
	 */
	private static final Map<ResourceLocation, ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = new HashMap<>();

	/**
	 * The key is "biomeover:" + name + "_crygor_forest"; a repeated name overwrites the earlier
	 * feature.
	 */
	private static ConfiguredFeature<?, ?> register(String name, ConfiguredFeature<?, ?> configuredFeature) {
		// For the name "trees" this gives biomeover:trees_crygor_forest.
		CONFIGURED_FEATURES.put(new ResourceLocation("biomeover", name + "_crygor_forest"), configuredFeature);
		// Returns the same object, so the caller can pass it straight on to the generation
		// settings.
		return configuredFeature;
	}
}
