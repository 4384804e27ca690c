/*
 * An item that throws a flame spear entity from the player when used, listed in the sword's
 * creative tab.
 */
package net.synovia.biometakeover.item;

import net.synovia.biometakeover.entity.FlameSpearEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FlameSpearItem extends Item {
	public FlameSpearItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
		setRegistryName("flame_spear");
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The spear is thrown on the server side only; the client just reports the use.
		if (!world.f_46443_)
			FlameSpearEntity.shoot(world, entity, world.m_5822_(), 1.5F, 5, 5);
		// Passing the client flag gives SUCCESS on the client and CONSUME on the server, and the
		// holder carries the held stack back unchanged.
		return InteractionResultHolder.m_19092_(entity.m_21120_(hand), world.f_46443_);
	}
}
