// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package net.minecraft.data;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilderBaseConfiguration;

public class BuiltinRegistries {
	public static final Registry<ConfiguredSurfaceBuilder<?>> f_123859_ = new Registry<>();
	public static final Registry<ConfiguredFeature<?, ?>> f_123861_ = new Registry<>();
	public static final Registry<Biome> f_123865_ = new Registry<>();

	static {
		// The vanilla biomes that the mod looks up by name, each with a plain grass and dirt surface.
		for (String name : ("badlands badlands_plateau beach birch_forest cold_ocean dark_forest deep_warm_ocean desert desert_hills desert_lakes "
				+ "dripstone_caves flower_forest giant_spruce_taiga giant_spruce_taiga_hills gravelly_mountains jungle_edge lush_caves plains river "
				+ "savanna_plateau sunflower_plains swamp swamp_hills the_void warm_ocean").split(" ")) {
			Biome biome = new Biome.BiomeBuilder().m_47601_(new BiomeGenerationSettings.Builder().m_47851_(SurfaceBuilder.f_75214_.m_75223_(
					new SurfaceBuilderBaseConfiguration(Blocks.f_50440_.m_49966_(), Blocks.f_50493_.m_49966_(), Blocks.f_50493_.m_49966_()))).m_47831_()).m_47592_();
			Registry.m_122965_(f_123865_, new ResourceLocation(name), biome.setRegistryName(new ResourceLocation(name)));
		}
	}
}
