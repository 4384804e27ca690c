/*
 * Runs each decorator of the mod's tree features on a small fixed tree and checks exactly which
 * positions and blocks it places. decorate gives every decorator a fresh level and collects
 * placements through the setter it passes in, so only placements made through that setter are
 * counted. Two Randoms that always roll 0 or always roll 1 choose between the passing and the
 * failing case for each decorator type.
 */
package net.synovia.biometakeover;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.treedecorators.AlterGroundDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.CocoaDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TreeDecoratorsTest {
	/** A trunk at (0, 1..3, 0) over air, and two leaves: (1, 3, 0) over air and (-1, 3, 0) over stone. */
	private static final List<BlockPos> TRUNK = List.of(new BlockPos(0, 1, 0), new BlockPos(0, 2, 0), new BlockPos(0, 3, 0));
	private static final List<BlockPos> LEAVES = List.of(new BlockPos(1, 3, 0), new BlockPos(-1, 3, 0));
	private static final Random ALWAYS_ZERO = new Random() {
		@Override
		public int nextInt(int bound) {
			return 0;
		}
	};
	private static final Random ALWAYS_ONE = new Random() {
		@Override
		public int nextInt(int bound) {
			return 1;
		}
	};

	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	private static Map<BlockPos, Block> decorate(TreeDecorator decorator, Random random) {
		ServerLevel level = new ServerLevel(Level.f_46428_);
		for (BlockPos pos : TRUNK)
			level.m_7731_(pos, Blocks.f_49999_.m_49966_(), 3);
		// Stone sits right under the leaf at (-1, 3, 0). That leaves (1, 2, 0), under the other
		// leaf, as the air spot below a leaf.
		level.m_7731_(new BlockPos(-1, 2, 0), Blocks.f_50069_.m_49966_(), 3);
		Map<BlockPos, Block> placed = new HashMap<>();
		// Placements go into the map rather than the level. A second placement at the same
		// position overwrites the first in the map.
		decorator.m_142741_(level, (BlockPos pos, BlockState state) -> placed.put(pos, state.m_60734_()), random, TRUNK, LEAVES);
		return placed;
	}

	@Test
	void eachTreeDecoratorPlacesItsBiomesBlockOnlyOverAir() {
		// Exactly 22 decorator types must be registered under the biomeover namespace.
		assertEquals(22, ForgeRegistries.TREE_DECORATOR_TYPES.getKeys().stream().filter(key -> key.toString().startsWith("biomeover:")).count());
		// Maps each biome to the block its tree decorators must place. f_50016_ is the block the
		// stub level's height scan treats as air.
		Map<String, Block> blocks = Map.of("canyon", Blocks.f_50016_, "corrupted_forest", Blocks.f_50191_, "crygor_forest", Blocks.f_50191_, "destroyed_plains",
				Blocks.f_50016_, "sky_tree_vally", Blocks.f_50191_, "the_arges", Blocks.f_50016_, "the_ruins", Blocks.f_50016_, "warped_patch", Blocks.f_50653_);
		blocks.forEach((biome, block) -> {
			TreeConfiguration tree = (TreeConfiguration) BuiltinRegistries.f_123861_.m_7745_(new ResourceLocation("biomeover", "trees_" + biome)).f_65378_;
			// crygor_forest must have one decorator, the_ruins four, and the rest three.
			assertEquals(biome.equals("crygor_forest") ? 1 : biome.equals("the_ruins") ? 4 : 3, tree.decorators().size(), biome);
			for (TreeDecorator decorator : tree.decorators()) {
				// A trunk vine decorator passes on a roll of 1 and must place only at (0, 1, 0),
				// the bottom trunk position. The other decorators pass on 0 and must place only at
				// (1, 2, 0), the air under a leaf, not at the stone at (-1, 2, 0).
				// AlterGroundDecorator instances are not checked.
				if (decorator instanceof TrunkVineDecorator)
					assertEquals(Map.of(new BlockPos(0, 1, 0), block), decorate(decorator, ALWAYS_ONE), biome);
				else if (!(decorator instanceof AlterGroundDecorator))
					assertEquals(Map.of(new BlockPos(1, 2, 0), block), decorate(decorator, ALWAYS_ZERO), biome);
			}
		});
	}

	@Test
	void aFailedRollPlacesNothing() {
		// warped_patch may hold only the three decorator types tried here. Each gets the roll
		// opposite to its passing one above, 0 for trunk vines and 1 for the rest, and must place
		// nothing.
		for (TreeDecorator decorator : ((TreeConfiguration) BuiltinRegistries.f_123861_.m_7745_(new ResourceLocation("biomeover:trees_warped_patch")).f_65378_)
				.decorators()) {
			assertTrue(decorator instanceof TrunkVineDecorator || decorator instanceof LeaveVineDecorator || decorator instanceof CocoaDecorator);
			assertTrue(decorate(decorator, decorator instanceof TrunkVineDecorator ? ALWAYS_ZERO : ALWAYS_ONE).isEmpty());
		}
	}
}
