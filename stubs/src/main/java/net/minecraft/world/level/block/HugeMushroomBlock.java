// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class HugeMushroomBlock extends Block {
	/**
	 * Only up and down are defined here; the game's block also has the four side faces.
	 */
	public static final BooleanProperty f_54131_ = new BooleanProperty("up"), f_54132_ = new BooleanProperty("down");

	public HugeMushroomBlock(Properties properties) {
		super(properties);
	}
}
