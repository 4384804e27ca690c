/*
 * Checks that loading the mod gives a server with an overworld level. It also checks that one
 * block, item, biome, feature and entity type of the mod can each be found by name in the Forge
 * registries.
 */
package net.synovia.biometakeover;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModLoadingTest {
	@Test
	void loadingConstructsTheModAndReachesItsRegistrations() {
		// The loader throws when it finds no @Mod("biomeover") class to construct.
		assertNotNull(ModLoader.load().m_129880_(Level.f_46428_));
		// A null from any of these lookups means that registration never reached its registry.
		assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("biomeover:chiseled_stone")));
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("biomeover:flame_spear")));
		assertNotNull(ForgeRegistries.BIOMES.getValue(new ResourceLocation("biomeover:canyon")));
		assertNotNull(ForgeRegistries.FEATURES.getValue(new ResourceLocation("biomeover:ruines")));
		assertNotNull(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("biomeover:flame_spear")));
	}
}
