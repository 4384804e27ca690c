// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class MobSpawnSettings {
	private final Map<MobCategory, List<SpawnerData>> spawners;

	private MobSpawnSettings(Map<MobCategory, List<SpawnerData>> spawners) {
		this.spawners = spawners;
	}

	public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
	}

	public static class Builder {
		private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);
		private boolean playerCanSpawn;

		public Builder m_48367_() {
			playerCanSpawn = true;
			return this;
		}

		public Builder m_48376_(MobCategory category, SpawnerData spawner) {
			spawners.computeIfAbsent(category, key -> new ArrayList<>()).add(spawner);
			return this;
		}

		/**
		 * Unlike Minecraft, the result drops the player-spawn flag and shares the builder's map
		 * rather than copying it.
		 */
		public MobSpawnSettings m_48381_() {
			return new MobSpawnSettings(spawners);
		}
	}
}
