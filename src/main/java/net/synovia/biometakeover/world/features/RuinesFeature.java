/*
 * Places a structure template as a rare world-generation feature. Each placement call first checks
 * the level's dimension key against the overworld and three mod dimensions. It then loads the
 * template into an instance field that later calls on the shared FEATURE reuse. Next it rolls the
 * chance, picks a column in the 16-by-16 area from the context origin, and finds the surface
 * height there. Finally it asks the template to place itself with a random mirror and rotation,
 * and returns whether that placement succeeded.
 */
package net.synovia.biometakeover.world.features;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class RuinesFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Single shared instance, so the cached template below serves every placement routed through
	 * it.
	 */
	public static final RuinesFeature FEATURE = (RuinesFeature) new RuinesFeature().setRegistryName("biomeover:ruines");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Starts null and is set on the first call in an allowed dimension; if the load gives null,
	 * the field stays null and the load is tried again on the next call.
	 */
	private StructureTemplate template = null;

	public RuinesFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// Only generate in the overworld and the mod's own dimensions
		boolean dimensionCriteria = false;
		// Dimension key of the level behind the context's world access, compared by reference with
		// the overworld key and with keys built from the three mod locations.
		ResourceKey<Level> dimension = context.m_159774_().m_6018_().m_46472_();
		if (dimension == Level.f_46428_)
			dimensionCriteria = true;
		if (dimension == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("biomeover:arcturious")))
			dimensionCriteria = true;
		if (dimension == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("biomeover:ucharia")))
			dimensionCriteria = true;
		if (dimension == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("biomeover:khinorium")))
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return false;
		// Load the structure template once and cache it
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("biomeover", "ruines"));
		// Without a template there is nothing to place, so the attempt reports false.
		if (this.template == null)
			return false;
		// 1% chance per placement attempt
		if (context.m_159776_().nextInt(1000000) + 1 <= 10000) {
			boolean anyPlaced = false;
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				// Offsets of 0..15 keep the column inside one 16-block square; for example, origin
				// x 32 gives x in 32..47.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// Height of the column from the WORLD_SURFACE_WG heightmap; the decrement puts the
				// template's origin one block below that reported height.
				int y = context.m_159774_().m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z);
				y--;
				BlockPos spawnTo = new BlockPos(x, y, z);
				// The chosen position serves as both position and pivot. The mirror index 0..1 and
				// rotation index 0..2 pick from the enum value arrays, with the f_74046_ ignore
				// processor added and flag 2 passed; a true result marks success.
				if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings()
						.m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
						.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
						.m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2))
					anyPlaced = true;
			}
			// True if any pass of the loop reported a successful placement.
			return anyPlaced;
		}
		return false;
	}
}
