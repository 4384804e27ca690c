/*
 * Builds a second custom biome and registers what it needs, with every id using the suffix
 * the_ruins. A surface builder is made once at class load. createBiome adds it, two structure
 * features, a giant tree feature, a noise-driven grass feature and vanilla default feature groups
 * to generation settings, adds sound, color and particle effects, and returns the Biome. Both
 * custom features also go into a shared map through register. init then registers the surface
 * builder, each mapped feature and a COOL biome entry of weight 1, so createBiome has to run
 * first.
 */
package net.synovia.biometakeover.world.biome;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import net.synovia.biometakeover.init.BiomeoverModBiomes;
import net.synovia.biometakeover.world.features.treedecorators.TheBeyondsFruitDecorator;
import net.synovia.biometakeover.world.features.treedecorators.TheBeyondsLeaveDecorator;
import net.synovia.biometakeover.world.features.treedecorators.TheBeyondsTrunkDecorator;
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
import net.minecraft.world.level.levelgen.feature.configurations.NoiseDependantDecoratorConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.MegaPineFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.SimpleStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.AlterGroundDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.GiantTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.FeatureDecorator;
import net.minecraft.world.level.levelgen.placement.FrequencyWithExtraChanceDecoratorConfiguration;
import net.minecraft.world.level.levelgen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilderBaseConfiguration;
import net.minecraftforge.common.BiomeManager;

public class TheBeyondsBiome {
    /**
     * Shared between createBiome, which attaches it, and init, which registers it as
     * biomeover:the_ruins. The configuration takes top, under and underwater states in that order,
     * so the second block fills both lower slots.
     */
    private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER = SurfaceBuilder.f_75214_.m_75223_(new SurfaceBuilderBaseConfiguration(Blocks.f_50222_.m_49966_(), Blocks.f_50224_.m_49966_(), Blocks.f_50224_.m_49966_()));

    public static Biome createBiome() {
        // The mood sound waits 6006 ticks, searching 8 blocks with offset 2, and additions play
        // with chance 0.0111 per tick. Ambient particles appear with probability 0.005, and unlike
        // an explicit music entry, none is set here.
        BiomeSpecialEffects effects = (new BiomeSpecialEffects.Builder())
            .m_48019_(-6711040)
            .m_48034_(-16724788)
            .m_48037_(-16751002)
            .m_48040_(-6711040)
            .m_48043_(10387789)
            .m_48045_(9470285)
            .m_48023_(new SoundEvent(new ResourceLocation("ambient.basalt_deltas.loop")))
            .m_48027_(new AmbientMoodSettings(new SoundEvent(new ResourceLocation("ambient.basalt_deltas.mood")),6006,8,2))
            .m_48025_(new AmbientAdditionsSettings(new SoundEvent(new ResourceLocation("ambient.basalt_deltas.additions")),0.0111))
            .m_48029_(new AmbientParticleSettings(ParticleTypes.f_123790_, 0.005F))
            .m_48018_();

        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().m_47851_(SURFACE_BUILDER);

        biomeGenerationSettings.m_47849_(StructureFeatures.f_127249_);
        biomeGenerationSettings.m_47849_(StructureFeatures.f_127240_);
        // Stored as biomeover:trees_the_ruins and added to vegetal decoration.
        // GiantTrunkPlacer(16, 2, 14) adds up to 2 and up to 14 to a base of 16, so trunks run 16
        // to 32 tall. Mega pine foliage has radius 0 and a crown of 13 to 17 drawn uniformly.
        // AlterGroundDecorator, placing its block on the ground around the trunk, is listed before
        // the three custom decorators. Placement makes 5 attempts, or 6 with a 10% chance.
        biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("trees", Feature.f_65760_.m_65815_(
            (new TreeConfiguration.TreeConfigurationBuilder(new SimpleStateProvider(Blocks.f_50000_.m_49966_()), new GiantTrunkPlacer(16, 2, 14), new SimpleStateProvider(Blocks.f_50051_.m_49966_()), new SimpleStateProvider(Blocks.f_50747_.m_49966_()), new MegaPineFoliagePlacer(ConstantInt.m_146483_(0), ConstantInt.m_146483_(0), UniformInt.m_146622_(13, 17)), new TwoLayersFeatureSize(1, 1, 2)))
                .m_68249_(ImmutableList.of(new AlterGroundDecorator(new SimpleStateProvider(Blocks.f_50599_.m_49966_())),
                TheBeyondsLeaveDecorator.INSTANCE,TheBeyondsTrunkDecorator.INSTANCE, TheBeyondsFruitDecorator.INSTANCE)).m_68251_())
                .m_7679_(Features.Decorators.f_127091_)
                .m_7679_(FeatureDecorator.f_70686_.m_70720_(new FrequencyWithExtraChanceDecoratorConfiguration(5, 0.1F, 1)))));
        // Stored as biomeover:grass_the_ruins and added after the trees in the same step. The
        // count depends on noise: 5 where noise is below -0.8 and 100 elsewhere.
        biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("grass", Feature.f_65763_.m_65815_(Features.Configs.f_127066_).m_7679_(Features.Decorators.f_127092_).m_7679_(FeatureDecorator.f_70684_.m_70720_(new NoiseDependantDecoratorConfiguration(-0.8D, 5, 100)))));


        BiomeDefaultFeatures.m_126790_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126771_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126818_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126816_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126757_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126820_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126806_(biomeGenerationSettings);

        MobSpawnSettings.Builder mobSpawnInfo = (new MobSpawnSettings.Builder()).m_48367_();

        // Both builders are finalized in this call, so every feature must be added above it.
        return (new Biome.BiomeBuilder()).m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.EXTREME_HILLS).m_47593_(-0.9F).m_47607_(2.0F).m_47609_(1.0F).m_47611_(0.40F).m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
    }

    /**
     * Registers the surface builder, then every mapped feature, then the biome entry for
     * BiomeoverModBiomes.THE_RUINS with weight 1 among COOL biomes. The map is empty until
     * createBiome has run.
     */
    public static void init() {
        Registry.m_122965_(BuiltinRegistries.f_123859_, new ResourceLocation("biomeover", "the_ruins"), SURFACE_BUILDER);
        CONFIGURED_FEATURES.forEach((resourceLocation, configuredFeature) -> Registry.m_122965_(BuiltinRegistries.f_123861_, resourceLocation, configuredFeature));

        BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(ResourceKey.m_135785_(Registry.f_122885_, BuiltinRegistries.f_123865_.m_7981_(BiomeoverModBiomes.THE_RUINS)), 1));
    }


    /**
     * Filled by register and walked in no fixed order by init. A second createBiome call
     * overwrites both keys with new feature objects.
     */
    private static final Map<ResourceLocation, ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = new HashMap<>();

    /**
     * Returns its argument unchanged so the call can sit inline; the name "grass" yields the key
     * biomeover:grass_the_ruins.
     */
    private static ConfiguredFeature<?,?> register(String name, ConfiguredFeature<?, ?> configuredFeature) {
        CONFIGURED_FEATURES.put(new ResourceLocation("biomeover",name + "_the_ruins"), configuredFeature);
        return configuredFeature;
    }
}
