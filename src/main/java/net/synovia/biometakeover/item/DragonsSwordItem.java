/*
 * A sword on the netherite tier with no behaviour beyond SwordItem's, registered as dragons_sword.
 */
package net.synovia.biometakeover.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class DragonsSwordItem extends SwordItem {
	public DragonsSwordItem() {
		// 3 is added to the tier's attack damage and -2.4 to the attack speed, the same values
		// WithersBladeItem uses.
		super(Tiers.NETHERITE, 3, -2.4F, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
		setRegistryName("dragons_sword");
	}
}
