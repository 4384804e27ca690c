/*
 * A plain item with no behaviour of its own, registered as regorium.
 */
package net.synovia.biometakeover.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class RegoriumItem extends Item {
	public RegoriumItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_));
		setRegistryName("regorium");
	}
}
