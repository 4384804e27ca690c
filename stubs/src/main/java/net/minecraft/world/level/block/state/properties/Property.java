// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package net.minecraft.world.level.block.state.properties;

/**
 * Compared by identity here; the game treats properties with equal name and type as equal.
 */
public class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name) {
		this.name = name;
	}
}
