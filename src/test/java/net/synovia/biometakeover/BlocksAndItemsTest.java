/*
 * Loads the mod, then checks that the biomeover blocks and items are exactly the expected names
 * and that three items sit in the expected creative tabs.
 */
package net.synovia.biometakeover;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Set;
import java.util.TreeSet;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlocksAndItemsTest {
	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	/**
	 * Keeps only biomeover keys and strips the namespace, so "biomeover:ether_portal" becomes
	 * "ether_portal" while "minecraft:stone" is dropped; comparing to Set.of works because set
	 * equality ignores order.
	 */
	private static Set<String> names(Set<ResourceLocation> keys) {
		Set<String> names = new TreeSet<>();
		keys.stream().filter(key -> key.toString().startsWith("biomeover:")).forEach(key -> names.add(key.toString().substring("biomeover:".length())));
		return names;
	}

	@Test
	void theNineBlocksAreRegistered() {
		// Exact equality means a new biomeover block fails this test until it is added here.
		assertEquals(Set.of("arcturious_portal", "chiseled_stone", "ether_portal", "regorium_portal", "vicitorius_portal", "forilisuis_portal",
				"trinicus_portal", "khinorium_portal", "ucharia_portal"), names(ForgeRegistries.BLOCKS.getKeys()));
	}

	@Test
	void theTwelveItemsAreRegisteredWithTheChiseledStoneBlockItemInDecorations() {
		assertEquals(Set.of("withers_blade", "dragons_sword", "arcturious", "flame_spear", "chiseled_stone", "ether", "regorium", "vicitorius",
				"forilisuis", "trinicus", "khinorium", "ucharia"), names(ForgeRegistries.ITEMS.getKeys()));
		// chiseled_stone must be a BlockItem, while flame_spear and ether are checked only for
		// their tab.
		Item chiseledStone = ForgeRegistries.ITEMS.getValue(new ResourceLocation("biomeover:chiseled_stone"));
		assertInstanceOf(BlockItem.class, chiseledStone);
		assertSame(CreativeModeTab.f_40750_, chiseledStone.m_41471_());
		assertSame(CreativeModeTab.f_40757_, ForgeRegistries.ITEMS.getValue(new ResourceLocation("biomeover:flame_spear")).m_41471_());
		assertSame(CreativeModeTab.f_40753_, ForgeRegistries.ITEMS.getValue(new ResourceLocation("biomeover:ether")).m_41471_());
	}
}
