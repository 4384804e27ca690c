/*
 * Defines a plain block with no behaviour of its own, registered under the name chiseled_stone.
 */
package net.synovia.biometakeover.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class ChiseledStoneBlock extends Block {
	public ChiseledStoneBlock() {
		// Hardness 1.5 and blast resistance 6.0, so unlike the portal blocks it can be mined.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F));
		setRegistryName("chiseled_stone");
	}
}
