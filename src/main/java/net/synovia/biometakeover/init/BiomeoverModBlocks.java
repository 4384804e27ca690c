/*
 * Creates each of the mod's blocks once when the class loads, keeps them in public constants, and
 * collects them in a list that is handed to the Block registry event in one batch. Unlike the
 * biome and item classes here, this class sets no registry names itself.
 */
package net.synovia.biometakeover.init;

import java.util.ArrayList;
import java.util.List;

import net.synovia.biometakeover.block.ArcturiousPortalBlock;
import net.synovia.biometakeover.block.ChiseledStoneBlock;
import net.synovia.biometakeover.block.EtherPortalBlock;
import net.synovia.biometakeover.block.ForilisuisPortalBlock;
import net.synovia.biometakeover.block.KhinoriumPortalBlock;
import net.synovia.biometakeover.block.RegoriumPortalBlock;
import net.synovia.biometakeover.block.TrinicusPortalBlock;
import net.synovia.biometakeover.block.UchariaPortalBlock;
import net.synovia.biometakeover.block.VicitoriusPortalBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BiomeoverModBlocks {
	/**
	 * Declared before the block constants because static fields initialise in order; if it were
	 * placed after them, register would meet a null list.
	 */
	private static final List<Block> REGISTRY = new ArrayList<>();
	public static final Block ARCTURIOUS_PORTAL = register(new ArcturiousPortalBlock());
	public static final Block CHISELED_STONE = register(new ChiseledStoneBlock());
	public static final Block ETHER_PORTAL = register(new EtherPortalBlock());
	public static final Block REGORIUM_PORTAL = register(new RegoriumPortalBlock());
	public static final Block VICITORIUS_PORTAL = register(new VicitoriusPortalBlock());
	public static final Block FORILISUIS_PORTAL = register(new ForilisuisPortalBlock());
	public static final Block TRINICUS_PORTAL = register(new TrinicusPortalBlock());
	public static final Block KHINORIUM_PORTAL = register(new KhinoriumPortalBlock());
	public static final Block UCHARIA_PORTAL = register(new UchariaPortalBlock());

	/**
	 * Only records the block, and nothing reaches the game registry until registerBlocks fires.
	 */
	private static Block register(Block block) {
		REGISTRY.add(block);
		return block;
	}

	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event) {
		// Submits the blocks in declaration order, so ARCTURIOUS_PORTAL goes first and
		// UCHARIA_PORTAL last.
		event.getRegistry().registerAll(REGISTRY.toArray(new Block[0]));
	}
}
