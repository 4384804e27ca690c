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
import net.minecraft.world.level.levelgen.feature.treedecorators.CocoaDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Fruit decorator for its tree type. It is stateless, so the single INSTANCE serves every tree.
 */
public class CorruptedForestFruitDecorator extends CocoaDecorator {

	/**
	 * Built first during class initialisation, while codec and tdt are still null, so the
	 * constructor must not read them.
	 */
	public static final CorruptedForestFruitDecorator INSTANCE = new CorruptedForestFruitDecorator();
	/**
	 * Decoding always yields the shared INSTANCE, because the decorator has no configuration.
	 */
	public static Codec<CorruptedForestFruitDecorator> codec = Codec.unit(() -> {
		// The supplier reads INSTANCE only when decoding, by which time class initialisation has
		// finished.
		return INSTANCE;
	});
	/**
	 * Created once when the class loads, so all trees share this single decorator type.
	 */
	public static TreeDecoratorType<?> tdt = new TreeDecoratorType(codec);

	public CorruptedForestFruitDecorator() {
		// 0.2F is handed to CocoaDecorator as its probability value.
		super(0.2F);
	}

	static {
		// The static block runs after the field initialisers above, so tdt is already built when
		// it is registered. Moving this block above them would register null.
		tdt.setRegistryName("corrupted_forest_tree_fruit_decorator");
		// Runs once, on first use of the class, for example the first read of INSTANCE. The timing
		// depends on whoever loads it first.
		ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return tdt;
	}

	@Override
	public void m_142741_(LevelSimulatedReader levelReader, BiConsumer<BlockPos, BlockState> biConsumer, Random random,
			List<BlockPos> logPositions, List<BlockPos> leafPositions) {
		// Places the biome's block below leaves that have air below them
		leafPositions.forEach(blockpos -> {
			// nextInt(10) == 0 holds for 0 only, so each leaf position has a 1-in-10 chance.
			if (random.nextInt(10) == 0) {
				// Each leaf draws exactly one number in list order, so a tree with 30 leaf
				// positions gets about 3 tries on average.
				BlockPos bp = blockpos.m_7495_();
				if (Feature.m_65810_(levelReader, bp))
					biConsumer.accept(bp, Blocks.f_50191_.m_49966_());
			}
		});
	}
}
