/*
 * Builds a warped-looking overworld biome and registers the pieces it needs. createBiome assembles
 * ambience, a shared surface builder, tree, patch and disk features, default features and monster
 * spawns into one Biome. Each custom feature goes through register, which records it in
 * CONFIGURED_FEATURES before passing it back to the builder. init then registers the surface
 * builder and every recorded feature, and adds the biome to Forge's dictionary and biome manager.
 * init finds features only if createBiome has already run, because an empty map registers nothing.
 */
package net.synovia.biometakeover.world.biome;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import net.synovia.biometakeover.init.BiomeoverModBiomes;
import net.synovia.biometakeover.world.features.treedecorators.WarpedPatchFruitDecorator;
import net.synovia.biometakeover.world.features.treedecorators.WarpedPatchLeaveDecorator;
import net.synovia.biometakeover.world.features.treedecorators.WarpedPatchTrunkDecorator;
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
import net.minecraft.world.level.levelgen.feature.blockplacers.SimpleBlockPlacer;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoiseDependantDecoratorConfiguration;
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

public class WarpedPatchBiome {
    /**
     * One configured surface builder shared by createBiome and init, so the instance the biome
     * uses is the one registered under biomeover:warped_patch. SurfaceBuilderBaseConfiguration
     * takes top, under and underwater states, and here the under and underwater states are the
     * same block.
     */
    private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER =
            SurfaceBuilder.f_75214_.m_75223_(
                    new SurfaceBuilderBaseConfiguration(Blocks.f_50690_.m_49966_(), Blocks.f_50134_.m_49966_(), Blocks.f_50134_.m_49966_()));

    /**
     * Makes a new Biome on each call and refills CONFIGURED_FEATURES as a side effect, so it must
     * run before init for those features to be registered.
     */
    public static Biome createBiome() {
        // The loop, mood and additions sounds all reuse the ambient.warped_forest sound ids. The
        // mood settings add a 5990-tick delay, an 8-block search range and a 2.0 sound offset.
        // Additions play with chance 0.0111 and ambient particles with probability 0.001.
        BiomeSpecialEffects biomeAmbience = (new BiomeSpecialEffects.Builder()).m_48019_(-16751002).m_48034_(-13434829).m_48037_(-10092442).m_48040_(-16751002).m_48043_(10387789).m_48045_(9470285).m_48023_(new SoundEvent(new ResourceLocation("ambient.warped_forest.loop"))).m_48027_(new AmbientMoodSettings(new SoundEvent(new ResourceLocation("ambient.warped_forest.mood")), 5990, 8, 2.0D)).m_48025_(new AmbientAdditionsSettings(new SoundEvent(new ResourceLocation("ambient.warped_forest.additions"))
                , 0.0111D)).m_48029_(new AmbientParticleSettings(ParticleTypes.f_123783_, 0.001F)).m_48018_();

        // Seeds the builder with SURFACE_BUILDER, which ties the biome's surface to the object
        // init registers.
        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().m_47851_(SURFACE_BUILDER);

        biomeGenerationSettings.m_47849_(StructureFeatures.f_127249_);
        biomeGenerationSettings.m_47849_(StructureFeatures.f_127240_);

        // The trunk is 10 + 2 + 0, so trees are at most 12 blocks tall. Blob foliage uses radius
        // 2, offset 0 and height 3. The three custom decorators run in list order: leaves, then
        // trunk, then fruit. The frequency setting gives 3 trees per chunk, plus 1 more with a 0.1
        // chance, so 3 or 4.
        biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("trees", Feature.f_65760_.m_65815_(new TreeConfiguration.TreeConfigurationBuilder(new SimpleStateProvider(Blocks.f_50686_.m_49966_()),
                        new StraightTrunkPlacer(10, 2, 0), new SimpleStateProvider(Blocks.f_50688_.m_49966_()), new SimpleStateProvider(Blocks.f_50746_.m_49966_()),
                        new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3), new TwoLayersFeatureSize(1, 0, 1)).m_68249_(ImmutableList.of(WarpedPatchLeaveDecorator.INSTANCE, WarpedPatchTrunkDecorator.INSTANCE, WarpedPatchFruitDecorator.INSTANCE))
                .m_68251_()).m_7679_(Features.Decorators.f_127091_).m_7679_(FeatureDecorator.f_70686_.m_70720_(new FrequencyWithExtraChanceDecoratorConfiguration(3, 0.1F, 1)))));

        // Where the noise falls below -0.8 the count is 5, otherwise 19, so grass patches thin out
        // in low-noise areas.
        biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("grass", Feature.f_65763_.m_65815_(Features.Configs.f_127066_).m_7679_(Features.Decorators.f_127092_).m_7679_(FeatureDecorator.f_70684_.m_70720_(new NoiseDependantDecoratorConfiguration(-0.8D, 5, 19)))));
        // Unlike the trees, grass and disk, the two mushroom patches have no decorators chained
        // on. Their placement comes only from the patch configuration.
        biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("brown_mushroom", Feature.f_65763_.m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(new SimpleStateProvider(Blocks.f_50072_.m_49966_()), SimpleBlockPlacer.f_67529_).m_67991_(2).m_67995_().m_68003_())));
        biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("red_mushroom", Feature.f_65763_.m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(new SimpleStateProvider(Blocks.f_50073_.m_49966_()), SimpleBlockPlacer.f_67529_).m_67991_(2).m_67995_().m_68003_())));
        // Disk radius is drawn uniformly from 2 to 4, for example a 3-block radius, with
        // half-height 2. It only replaces the two blocks SURFACE_BUILDER uses as top and under, so
        // sand can only land on this biome's own surface.
        biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("disk_sand", Feature.f_65781_.m_65815_(new DiskConfiguration(Blocks.f_49992_.m_49966_(), UniformInt.m_146622_(2, 4), 2, ImmutableList.of(Blocks.f_50690_.m_49966_(), Blocks.f_50134_.m_49966_()))).m_7679_(Features.Decorators.f_127093_).m_64158_(2)));

        // These six library calls add vanilla feature sets to the same builder after the custom
        // vegetation.
        BiomeDefaultFeatures.m_126790_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126771_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126818_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126757_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126806_(biomeGenerationSettings);

        // Spawn entries are added one at a time to this builder and only frozen when passed to the
        // BiomeBuilder below.
        MobSpawnSettings.Builder mobSpawnInfo = (new MobSpawnSettings.Builder()).m_48367_();
        // SpawnerData takes type, weight, minimum and maximum group size. All six monsters share
        // weight 20 and differ only in group size, for example 1 to 3 here.
        mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20566_, 20, 1, 3));
        mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20567_, 20, 3, 5));
        mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20551_, 20, 1, 6));
        mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20453_, 20, 1, 1));
        mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20511_, 20, 3, 7));
        mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20512_, 20, 1, 2));

        // No precipitation and the TAIGA category, followed by four float climate values. The
        // effects, spawns and generation settings are built at this point, so later changes to the
        // builders do not reach this Biome.
        return (new Biome.BiomeBuilder()).m_47597_(Biome.Precipitation.NONE).m_47595_(Biome.BiomeCategory.TAIGA)
                .m_47593_(0.1F).m_47607_(0.6F).m_47609_(1.6F).m_47611_(0.0F)
                .m_47603_(biomeAmbience).m_47605_(mobSpawnInfo.m_48381_())
                .m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
    }

    /**
     * Must run after createBiome has filled CONFIGURED_FEATURES; otherwise only the surface
     * builder and the biome entries are registered.
     */
    public static void init() {
        Registry.m_122965_(BuiltinRegistries.f_123859_, new ResourceLocation("biomeover", "warped_patch"), SURFACE_BUILDER);
        // Registers each feature under the id register gave it, for example
        // biomeover:trees_warped_patch.
        CONFIGURED_FEATURES.forEach((resourceLocation, configuredFeature) -> Registry.m_122965_(BuiltinRegistries.f_123861_, resourceLocation, configuredFeature));
        // Builds the biome's ResourceKey from the id of BiomeoverModBiomes.WARPED_PATCH, so that
        // biome must already be in the builtin registry. The same key is built again for the biome
        // manager below.
        BiomeDictionary.addTypes(ResourceKey.m_135785_(Registry.f_122885_, BuiltinRegistries.f_123865_.m_7981_(BiomeoverModBiomes.WARPED_PATCH)),
                BiomeDictionary.Type.HILLS);
        // Adds the biome to the WARM list with weight 2, relative to the other entries in that
        // list.
        BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(ResourceKey.m_135785_(Registry.f_122885_, BuiltinRegistries.f_123865_.m_7981_(BiomeoverModBiomes.WARPED_PATCH)), 2));
    }

    /**
     * Keyed by ResourceLocation, so registering the same name twice replaces the earlier feature
     * instead of adding a second entry.
     */
    private static final Map<ResourceLocation, ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = new HashMap<>();

    /**
     * Appends _warped_patch to the name under the biomeover namespace, so "grass" becomes
     * biomeover:grass_warped_patch. It hands back the same feature so calls can be nested inside
     * builder chains.
     */
    private static ConfiguredFeature<?, ?> register(String name, ConfiguredFeature<?, ?> configuredFeature) {
        CONFIGURED_FEATURES.put(new ResourceLocation("biomeover", name + "_warped_patch"), configuredFeature);
        return configuredFeature;
    }

}
