// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package net.minecraft.data.worldgen;

import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.placement.ConfiguredDecorator;

public class Features {
	public static class Decorators {
		public static final ConfiguredDecorator<?> f_127090_ = new ConfiguredDecorator<>(), f_127091_ = new ConfiguredDecorator<>(),
				f_127092_ = new ConfiguredDecorator<>(), f_127093_ = new ConfiguredDecorator<>();
	}

	public static class Configs {
		public static final RandomPatchConfiguration f_127066_ = new RandomPatchConfiguration(null, null, 0), f_127069_ = new RandomPatchConfiguration(null, null, 0),
				f_127073_ = new RandomPatchConfiguration(null, null, 0);
	}
}
