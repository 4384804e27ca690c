// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;

public class StructureTemplate {
	private final ResourceLocation name;

	public StructureTemplate(ResourceLocation name) {
		this.name = name;
	}

	/** Records the placement in the level, which the stand-in does not build block by block. */
	public boolean m_74536_(WorldGenLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, Random random, int flags) {
		// Always returns true here; the game returns false for an empty template.
		level.m_6018_().placedTemplates.add(new Placement(name, pos, settings));
		return true;
	}

	public record Placement(ResourceLocation template, BlockPos pos, StructurePlaceSettings settings) {
	}
}
