// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package net.minecraft.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

/**
 * Unlike the game's abstract Registry, this one is a concrete map from name to value and back,
 * with no numeric ids.
 */
public class Registry<T> implements Iterable<T> {
	public static final ResourceKey<Registry<Level>> f_122819_ = ResourceKey.m_135788_(new ResourceLocation("dimension"));
	public static final ResourceKey<Registry<Biome>> f_122885_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/biome"));
	private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> names = new IdentityHashMap<>();

	public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation name, T value) {
		registry.byName.put(name, value);
		registry.names.put(value, name);
		return value;
	}

	public ResourceLocation m_7981_(T value) {
		return names.get(value);
	}

	public T m_7745_(ResourceLocation name) {
		return byName.get(name);
	}

	public Set<ResourceLocation> m_6566_() {
		return Collections.unmodifiableSet(byName.keySet());
	}

	@Override
	public Iterator<T> iterator() {
		return byName.values().iterator();
	}
}
