// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

/** A registry of named entries, written through to the vanilla registry it wraps. */
public class ForgeRegistry<V extends ForgeRegistryEntry<V>> {
	private final Registry<V> registry;

	ForgeRegistry() {
		this(new Registry<>());
	}

	ForgeRegistry(Registry<V> registry) {
		this.registry = registry;
	}

	/**
	 * Never locks, unlike Forge, which rejects late registrations.
	 */
	public void register(V value) {
		Registry.m_122965_(registry, Objects.requireNonNull(value.getRegistryName(), "registry name"), value);
	}

	@SafeVarargs
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	public V getValue(ResourceLocation name) {
		return registry.m_7745_(name);
	}

	public Set<ResourceLocation> getKeys() {
		return registry.m_6566_();
	}

	public List<V> getValues() {
		List<V> values = new ArrayList<>();
		registry.forEach(values::add);
		return values;
	}
}
