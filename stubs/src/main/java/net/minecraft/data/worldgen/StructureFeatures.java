// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package net.minecraft.data.worldgen;

import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;

public class StructureFeatures {
	public static final ConfiguredStructureFeature<?, ?> f_127239_ = new ConfiguredStructureFeature<>(), f_127240_ = new ConfiguredStructureFeature<>(),
			f_127243_ = new ConfiguredStructureFeature<>(), f_127244_ = new ConfiguredStructureFeature<>(), f_127245_ = new ConfiguredStructureFeature<>(),
			f_127249_ = new ConfiguredStructureFeature<>(), f_127250_ = new ConfiguredStructureFeature<>(), f_127258_ = new ConfiguredStructureFeature<>(),
			f_127259_ = new ConfiguredStructureFeature<>();
}
