package net.synovia.biometakeover.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/**
 * Run when a player touches the flame spear.
 */
public class FlameSpearProjectileHitsBlockProcedure {
	/**
	 * The doubles are floored into a block position, so 2.7 becomes 2 and -0.3 becomes -1.
	 */
	public static void execute(Level world, double x, double y, double z) {
		// Sets fire at the position only where the block is empty.
		BlockPos pos = new BlockPos(x, y, z);
		if (world.m_46859_(pos))
			world.m_7731_(pos, Blocks.f_50083_.m_49966_(), 3);
	}
}
