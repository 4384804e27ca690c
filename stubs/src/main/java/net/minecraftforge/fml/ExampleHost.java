// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package net.minecraftforge.fml;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.registries.ForgeRegistries;

/** Does the host's part: loads the mods on the classpath and prints what they registered and what their setup added. */
public class ExampleHost {
	public static void main(String[] args) {
		MinecraftServer server = ModLoader.load();
		System.out.println("blocks: " + ForgeRegistries.BLOCKS.getKeys());
		System.out.println("items: " + ForgeRegistries.ITEMS.getKeys());
		System.out.println("entity types: " + ForgeRegistries.ENTITIES.getKeys() + ", renderers: " + EntityRenderers.PROVIDERS.size());
		System.out.println("features: " + ForgeRegistries.FEATURES.getKeys());
		System.out.println("configured features: " + BuiltinRegistries.f_123861_.m_6566_());
		System.out.println("surface builders: " + BuiltinRegistries.f_123859_.m_6566_());
		System.out.println("tree decorator types: " + ForgeRegistries.TREE_DECORATOR_TYPES.getKeys());
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			ResourceKey<Biome> key = ResourceKey.m_135785_(Registry.f_122885_, biome.getRegistryName());
			if (!BiomeDictionary.getTypes(key).isEmpty())
				System.out.println("biome " + biome.getRegistryName() + ": " + BiomeDictionary.getTypes(key));
		}
		for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values())
			System.out.println("BiomeManager " + type + ": " + BiomeManager.getBiomes(type));
		System.out.println("carver blocks: " + WorldCarver.f_64974_.f_64983_.size() + " and " + WorldCarver.f_64976_.f_64983_.size());
		System.out.println("dimension effects: " + DimensionSpecialEffects.f_108857_.keySet());
		for (ServerLevel level : server.levels())
			System.out.println("level: " + level.m_46472_());
	}
}
