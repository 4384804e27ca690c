/*
 * Creates the mod's items once when the class loads and collects them in a list that the Item
 * registry event registers in one batch. Most items come from their own item classes.
 * CHISELED_STONE is instead a BlockItem wrapping the block of the same name, so reading it loads
 * BiomeoverModBlocks first.
 */
package net.synovia.biometakeover.init;

import java.util.ArrayList;
import java.util.List;

import net.synovia.biometakeover.item.ArcturiousItem;
import net.synovia.biometakeover.item.DragonsSwordItem;
import net.synovia.biometakeover.item.EtherItem;
import net.synovia.biometakeover.item.FlameSpearItem;
import net.synovia.biometakeover.item.ForilisuisItem;
import net.synovia.biometakeover.item.KhinoriumItem;
import net.synovia.biometakeover.item.RegoriumItem;
import net.synovia.biometakeover.item.TrinicusItem;
import net.synovia.biometakeover.item.UchariaItem;
import net.synovia.biometakeover.item.VicitoriusItem;
import net.synovia.biometakeover.item.WithersBladeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BiomeoverModItems {
	/**
	 * Must come before the item constants, because static fields initialise in order and register
	 * needs the list to exist.
	 */
	private static final List<Item> REGISTRY = new ArrayList<>();
	public static final Item WITHERS_BLADE = register(new WithersBladeItem());
	public static final Item DRAGONS_SWORD = register(new DragonsSwordItem());
	public static final Item ARCTURIOUS = register(new ArcturiousItem());
	public static final Item FLAME_SPEAR = register(new FlameSpearItem());
	/**
	 * Reading BiomeoverModBlocks.CHISELED_STONE loads that class if needed, so the block exists
	 * before its item is built.
	 */
	public static final Item CHISELED_STONE = register(BiomeoverModBlocks.CHISELED_STONE, CreativeModeTab.f_40750_);
	public static final Item ETHER = register(new EtherItem());
	public static final Item REGORIUM = register(new RegoriumItem());
	public static final Item VICITORIUS = register(new VicitoriusItem());
	public static final Item FORILISUIS = register(new ForilisuisItem());
	public static final Item TRINICUS = register(new TrinicusItem());
	public static final Item KHINORIUM = register(new KhinoriumItem());
	public static final Item UCHARIA = register(new UchariaItem());

	private static Item register(Item item) {
		REGISTRY.add(item);
		return item;
	}

	/**
	 * Wraps a block in a BlockItem placed in the given tab, gives it whatever registry name the
	 * block holds at this point, and passes it to the plain register above.
	 */
	private static Item register(Block block, CreativeModeTab tab) {
		return register(new BlockItem(block, new Item.Properties().m_41491_(tab)).setRegistryName(block.getRegistryName()));
	}

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		// Submits all items in declaration order, with WITHERS_BLADE first and UCHARIA last.
		event.getRegistry().registerAll(REGISTRY.toArray(new Item[0]));
	}
}
