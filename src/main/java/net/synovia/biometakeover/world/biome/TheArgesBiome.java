/*
 * Builds one custom biome and registers the pieces it needs. A surface builder is made once at
 * class load; createBiome puts it, three structure features, a custom tree feature and vanilla
 * default feature groups into generation settings, adds sound and color effects, and returns the
 * finished Biome. The tree feature also goes into a shared map through register. init later
 * registers the surface builder, each mapped feature and a COOL biome entry of weight 1, so
 * createBiome must run before init or init finds the map empty.
 */
package net.synovia.biometakeover.world.biome;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import net.synovia.biometakeover.init.BiomeoverModBiomes;
import net.synovia.biometakeover.world.features.treedecorators.TheArgesFruitDecorator;
import net.synovia.biometakeover.world.features.treedecorators.TheArgesLeaveDecorator;
import net.synovia.biometakeover.world.features.treedecorators.TheArgesTrunkDecorator;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.Features;
import net.minecraft.data.worldgen.StructureFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.valueproviders.ConstantInt;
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
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.SimpleStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.FeatureDecorator;
import net.minecraft.world.level.levelgen.placement.FrequencyWithExtraChanceDecoratorConfiguration;
import net.minecraft.world.level.levelgen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilderBaseConfiguration;
import net.minecraftforge.common.BiomeManager;

public class TheArgesBiome {
    /**
     * Created once and shared: createBiome attaches it and init registers it as
     * biomeover:the_arges. The configuration takes top, under and underwater states in that order,
     * so one block fills both lower slots.
     */
    private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER = SurfaceBuilder.f_75214_.m_75223_(new SurfaceBuilderBaseConfiguration(Blocks.f_50225_.m_49966_(), Blocks.f_50069_.m_49966_(), Blocks.f_50069_.m_49966_()));

    public static Biome createBiome() {
        // The mood sound plays after a 5994-tick delay, searching 8 blocks with offset 2, and
        // additions play with chance 0.0111 per tick. Music waits 12000 to 24000 ticks, which is
        // 10 to 20 minutes at 20 ticks a second, and replaces current music.
        BiomeSpecialEffects effects = (new BiomeSpecialEffects.Builder())
            .m_48019_(-3342337)
            .m_48034_(-16777063)
            .m_48037_(-16750900)
            .m_48040_(-3342337)
            .m_48043_(-26164)
            .m_48045_(-16751104)
            .m_48023_(new SoundEvent(new ResourceLocation("ambient.underwater.loop")))
            .m_48027_(new AmbientMoodSettings(new SoundEvent(new ResourceLocation("ambient.underwater.loop")),5994,8,2))
            .m_48025_(new AmbientAdditionsSettings(new SoundEvent(new ResourceLocation("ambient.underwater.loop.additions")),0.0111))
            .m_48021_(new Music(new SoundEvent(new ResourceLocation("music.credits")),12000,24000,true))
            .m_48018_();

        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().m_47851_(SURFACE_BUILDER);

        biomeGenerationSettings.m_47849_(StructureFeatures.f_127249_);
        biomeGenerationSettings.m_47849_(StructureFeatures.f_127240_);
        biomeGenerationSettings.m_47849_(StructureFeatures.f_127245_);
        // The same tree feature is stored as biomeover:trees_the_arges for init and added to
        // vegetal decoration. Trunks are 9 blocks plus up to 2, so 9 to 11 tall, under blob
        // foliage of radius 2 and height 3, and the custom decorators are passed in leaves, trunk,
        // fruit order. Placement makes 5 attempts, or 6 with a 10% chance.
        biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("trees", Feature.f_65760_.m_65815_(
                        (new TreeConfiguration.TreeConfigurationBuilder(new SimpleStateProvider(Blocks.f_49999_.m_49966_()), new StraightTrunkPlacer(9, 2, 0), new SimpleStateProvider(Blocks.f_50050_.m_49966_()), new SimpleStateProvider(Blocks.f_50746_.m_49966_()), new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3), new TwoLayersFeatureSize(1, 0, 1)))
                        .m_68249_(ImmutableList.of(TheArgesLeaveDecorator.INSTANCE,TheArgesTrunkDecorator.INSTANCE, TheArgesFruitDecorator.INSTANCE)).m_68251_())
                        .m_7679_(Features.Decorators.f_127091_)
                        .m_7679_(FeatureDecorator.f_70686_.m_70720_(new FrequencyWithExtraChanceDecoratorConfiguration(5, 0.1F, 1)))));




        BiomeDefaultFeatures.m_126790_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126771_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126757_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126816_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126818_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126820_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126798_(biomeGenerationSettings);


        MobSpawnSettings.Builder mobSpawnInfo = (new MobSpawnSettings.Builder()).m_48367_();

        // Both builders are finalized in this call, so every feature must be added above it.
        return (new Biome.BiomeBuilder()).m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.EXTREME_HILLS).m_47593_(10.0F).m_47607_(0.0F).m_47609_(0.40F).m_47611_(0.50F).m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
    }

    public static void init() {
        Registry.m_122965_(BuiltinRegistries.f_123859_, new ResourceLocation("biomeover", "the_arges"), SURFACE_BUILDER);
        // The map is filled only while createBiome runs, so this loop registers nothing if init is
        // called first.
        CONFIGURED_FEATURES.forEach((resourceLocation, configuredFeature) -> Registry.m_122965_(BuiltinRegistries.f_123861_, resourceLocation, configuredFeature));

        BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(ResourceKey.m_135785_(Registry.f_122885_, BuiltinRegistries.f_123865_.m_7981_(BiomeoverModBiomes.THE_ARGES)), 1));
    }


    /**
     * Filled by register. As a HashMap it is walked in no fixed order, and a repeated name, such
     * as from a second createBiome call, keeps only the newest feature.
     */
    private static final Map<ResourceLocation, ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = new HashMap<>();

    /**
     * Returns its argument unchanged so the call can sit inline; the name "trees" yields the key
     * biomeover:trees_the_arges.
     */
    private static ConfiguredFeature<?,?> register(String name, ConfiguredFeature<?, ?> configuredFeature) {
        CONFIGURED_FEATURES.put(new ResourceLocation("biomeover",name + "_the_arges"), configuredFeature);
        return configuredFeature;
    }
}
