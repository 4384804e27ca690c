/*
 * Builds the mod's eleven biomes when the class loads, names each one in the biomeover namespace,
 * and collects them in a list that the Biome registry event registers in one batch. Common setup
 * then queues each biome's own init to run after registration. The field order fixes both the
 * order of creation and the order of registration.
 */
package net.synovia.biometakeover.init;

import java.util.ArrayList;
import java.util.List;

import net.synovia.biometakeover.world.biome.CanyonBiome;
import net.synovia.biometakeover.world.biome.CorruptedForestBiome;
import net.synovia.biometakeover.world.biome.CrimsonPatchBiome;
import net.synovia.biometakeover.world.biome.CrygorForestBiome;
import net.synovia.biometakeover.world.biome.DestroyedPlainsBiome;
import net.synovia.biometakeover.world.biome.SeaForestBiome;
import net.synovia.biometakeover.world.biome.SkyTreeVallyBiome;
import net.synovia.biometakeover.world.biome.SuperPlainsBiome;
import net.synovia.biometakeover.world.biome.TheArgesBiome;
import net.synovia.biometakeover.world.biome.TheBeyondsBiome;
import net.synovia.biometakeover.world.biome.WarpedPatchBiome;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BiomeoverModBiomes {
	/**
	 * This list must stay above the biome fields, because static initialisers run top to bottom; a
	 * field declared earlier would call register while the list is still null.
	 */
	private static final List<Biome> REGISTRY = new ArrayList<>();
	public static Biome CRYGOR_FOREST = register("crygor_forest", CrygorForestBiome.createBiome());
	public static Biome SKY_TREE_VALLY = register("sky_tree_vally", SkyTreeVallyBiome.createBiome());
	public static Biome CRIMSON_PATCH = register("crimson_patch", CrimsonPatchBiome.createBiome());
	public static Biome WARPED_PATCH = register("warped_patch", WarpedPatchBiome.createBiome());
	/**
	 * Registered as the_ruins but built by TheBeyondsBiome; the constant name follows the registry
	 * name.
	 */
	public static Biome THE_RUINS = register("the_ruins", TheBeyondsBiome.createBiome());
	public static Biome DESTROYED_PLAINS = register("destroyed_plains", DestroyedPlainsBiome.createBiome());
	public static Biome THE_ARGES = register("the_arges", TheArgesBiome.createBiome());
	public static Biome CANYON = register("canyon", CanyonBiome.createBiome());
	public static Biome SUPER_PLAINS = register("super_plains", SuperPlainsBiome.createBiome());
	public static Biome CORRUPTED_FOREST = register("corrupted_forest", CorruptedForestBiome.createBiome());
	public static Biome SEA_FOREST = register("sea_forest", SeaForestBiome.createBiome());

	/**
	 * Sets the registry name on the biome and adds the result to the list, so the public field and
	 * the list entry are the same object.
	 */
	private static Biome register(String registryname, Biome biome) {
		REGISTRY.add(biome.setRegistryName(new ResourceLocation("biomeover", registryname)));
		return biome;
	}

	@SubscribeEvent
	public static void registerBiomes(RegistryEvent.Register<Biome> event) {
		// Hands over the whole list at once, and every entry already carries the name given in
		// register.
		event.getRegistry().registerAll(REGISTRY.toArray(new Biome[0]));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers these calls to run on the main thread after the parallel setup phase,
		// so the init methods do not run concurrently with each other.
		event.enqueueWork(() -> {
			CrygorForestBiome.init();
			SkyTreeVallyBiome.init();
			CrimsonPatchBiome.init();
			WarpedPatchBiome.init();
			TheBeyondsBiome.init();
			DestroyedPlainsBiome.init();
			TheArgesBiome.init();
			CanyonBiome.init();
			SuperPlainsBiome.init();
			CorruptedForestBiome.init();
			SeaForestBiome.init();
		});
	}
}
