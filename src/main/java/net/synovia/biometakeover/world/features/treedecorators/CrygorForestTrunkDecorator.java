/*
 * Tree decorator that, for each trunk log position passing a two-in-three roll, tests the position
 * m_7495_ derives from it with Feature.m_65810_. Where the test holds, it sends the log position
 * to the placement consumer with the default state of Blocks.f_50191_. INSTANCE feeds a unit
 * codec, and that codec feeds the TreeDecoratorType that the static block registers with Forge.
 */
package net.synovia.biometakeover.world.features.treedecorators;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.minecraftforge.registries.ForgeRegistries;

public class CrygorForestTrunkDecorator extends TrunkVineDecorator {

	public static final CrygorForestTrunkDecorator INSTANCE = new CrygorForestTrunkDecorator();
	public static Codec<CrygorForestTrunkDecorator> codec = Codec.unit(() -> {
		return INSTANCE;
	});
	public static TreeDecoratorType<?> tdt = new TreeDecoratorType(codec);

	public CrygorForestTrunkDecorator() {
	}

	static {
		// Static blocks run in text order after the field initializers, so tdt is already built
		// here.
		tdt.setRegistryName("crygor_forest_tree_trunk_decorator");
		ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return tdt;
	}

	@Override
	public void m_142741_(LevelSimulatedReader levelReader, BiConsumer<BlockPos, BlockState> biConsumer, Random random,
			List<BlockPos> logPositions, List<BlockPos> leafPositions) {
		// Randomly replaces trunk blocks that have air below them
		logPositions.forEach(blockpos -> {
			// A roll of 0 skips the log; 1 or 2 continue, so two of three logs are checked.
			if (random.nextInt(3) > 0) {
				BlockPos bp = blockpos.m_7495_();
				if (Feature.m_65810_(levelReader, bp))
					biConsumer.accept(blockpos, Blocks.f_50191_.m_49966_());
			}
		});
	}
}
