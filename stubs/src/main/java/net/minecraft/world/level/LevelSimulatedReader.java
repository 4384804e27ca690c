// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package net.minecraft.world.level;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelSimulatedReader {
	boolean m_7433_(BlockPos pos, Predicate<BlockState> predicate);
}
