package net.synovia.biometakeover.world.biome;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import net.synovia.biometakeover.init.BiomeoverModBiomes;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.Features;
import net.minecraft.data.worldgen.StructureFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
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
import net.minecraft.world.level.levelgen.feature.blockplacers.SimpleBlockPlacer;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoiseDependantDecoratorConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.SimpleStateProvider;
import net.minecraft.world.level.levelgen.placement.FeatureDecorator;
import net.minecraft.world.level.levelgen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilderBaseConfiguration;
import net.minecraftforge.common.BiomeManager;

/**
 * The crimson counterpart of the warped patch. It has no trees.
 */
public class CrimsonPatchBiome {
	/**
	 * Crimson nylium on top, netherrack below and nether wart block under water. init registers
	 * this same instance under biomeover:crimson_patch.
	 */
	private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER = SurfaceBuilder.f_75214_
			.m_75223_(new SurfaceBuilderBaseConfiguration(Blocks.f_50699_.m_49966_(), Blocks.f_50134_.m_49966_(), Blocks.f_50451_.m_49966_()));

	/**
	 * Builds a new Biome on each call and, as a side effect, fills CONFIGURED_FEATURES. Call it
	 * before init.
	 */
	public static Biome createBiome() {
		// The three sounds reuse the vanilla crimson forest sound ids.
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(-52429).m_48034_(-13421824).m_48037_(-10066432).m_48040_(-52429).m_48043_(-16764160)
				.m_48045_(-3368704).m_48023_(new SoundEvent(new ResourceLocation("ambient.crimson_forest.loop")))
				.m_48027_(new AmbientMoodSettings(new SoundEvent(new ResourceLocation("ambient.crimson_forest.mood")), 5990, 8, 2.0D))
				.m_48025_(new AmbientAdditionsSettings(new SoundEvent(new ResourceLocation("ambient.crimson_forest.additions")), 0.0111D)).m_48018_();
		// Every Biome built here shares the one SURFACE_BUILDER instance that init registers.
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().m_47851_(SURFACE_BUILDER);
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127249_);
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127240_);
		// register returns its argument, so the feature is both added here and queued for init as
		// biomeover:grass_crimson_patch.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION,
				register("grass",
						Feature.f_65763_.m_65815_(Features.Configs.f_127066_).m_7679_(Features.Decorators.f_127092_)
								.m_7679_(FeatureDecorator.f_70684_.m_70720_(new NoiseDependantDecoratorConfiguration(-0.8D, 5, 19)))));
		// Queued as biomeover:brown_mushroom_crimson_patch. It differs from the red patch below
		// only in the block.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION,
				register("brown_mushroom", Feature.f_65763_.m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(new SimpleStateProvider(Blocks.f_50072_.m_49966_()),
						SimpleBlockPlacer.f_67529_).m_67991_(2).m_67995_().m_68003_())));
		// Matches the brown patch apart from the block, so edit the two together.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION,
				register("red_mushroom", Feature.f_65763_.m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(new SimpleStateProvider(Blocks.f_50073_.m_49966_()),
						SimpleBlockPlacer.f_67529_).m_67991_(2).m_67995_().m_68003_())));
		// The sand disk only replaces the surface builder's top and under blocks listed here; if
		// the surface changes, this list must change with it.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("disk_sand", Feature.f_65781_
				.m_65815_(new DiskConfiguration(Blocks.f_49992_.m_49966_(), UniformInt.m_146622_(2, 4), 2, ImmutableList.of(Blocks.f_50699_.m_49966_(), Blocks.f_50134_.m_49966_())))
				.m_7679_(Features.Decorators.f_127093_).m_64158_(2)));
		// Each call appends to the same builder, and the order of adding sets the order within
		// each step.
		BiomeDefaultFeatures.m_126790_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126771_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126818_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126757_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126806_(biomeGenerationSettings);
		// The monster spawns all use weight 20; the last two numbers are the group size range.
		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder().m_48367_();
		// Six entries of equal weight 20 give each one 20 out of 120, a 1-in-6 pick among these
		// monsters.
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20566_, 20, 1, 3));
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20567_, 20, 3, 5));
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20551_, 20, 1, 6));
		// A group size of 1 to 1 means this type always spawns alone.
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20453_, 20, 1, 1));
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20511_, 20, 3, 7));
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20512_, 20, 1, 2));
		// Precipitation NONE means no rain or snow falls in this biome.
		return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.NONE).m_47595_(Biome.BiomeCategory.TAIGA).m_47593_(0.1F).m_47607_(0.6F).m_47609_(1.6F).m_47611_(0.0F)
				.m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
	}

	/**
	 * Must run after createBiome, and after CRIMSON_PATCH has been added to the builtin biome
	 * registry, because its key is looked up there.
	 */
	public static void init() {
		// The key "biomeover:crimson_patch" equals the biome's name but sits in the surface
		// builder registry, so the two do not clash.
		Registry.m_122965_(BuiltinRegistries.f_123859_, new ResourceLocation("biomeover", "crimson_patch"), SURFACE_BUILDER);
		// If createBiome has not run yet, the map is empty and this registers nothing. HashMap
		// order is unspecified, so no fixed order.
		CONFIGURED_FEATURES.forEach((resourceLocation, configuredFeature) -> Registry.m_122965_(BuiltinRegistries.f_123861_, resourceLocation, configuredFeature));
		// Added to the WARM list with weight 2, like the warped patch.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(ResourceKey.m_135785_(Registry.f_122885_, BuiltinRegistries.f_123865_.m_7981_(BiomeoverModBiomes.CRIMSON_PATCH)), 2));
	}

	/**
	 * Only read from methods, so declaring it after SURFACE_BUILDER is harmless. HashMap is
	 * unsynchronised, so createBiome and init must not run concurrently.
	 */
	private static final Map<ResourceLocation, ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = new HashMap<>();

	/**
	 * The key is "biomeover:" + name + "_crimson_patch"; a repeated name overwrites the earlier
	 * feature.
	 */
	private static ConfiguredFeature<?, ?> register(String name, ConfiguredFeature<?, ?> configuredFeature) {
		// For example, "disk_sand" gives biomeover:disk_sand_crimson_patch. The name must be
		// lowercase to form a valid key.
		CONFIGURED_FEATURES.put(new ResourceLocation("biomeover", name + "_crimson_patch"), configuredFeature);
		// Returned unchanged so a feature can be wrapped inline at the place it is added.
		return configuredFeature;
	}
}
