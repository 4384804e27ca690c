package net.synovia.biometakeover.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

/**
 * The portal block only; it has no collision and cannot be broken, and holds no portal logic.
 */
public class VicitoriusPortalBlock extends Block {
	/**
	 * Same properties as the other portal blocks, so edit them all together.
	 */
	public VicitoriusPortalBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76298_).m_60910_().m_60913_(-1.0F, 3600000.0F));
		// Saved worlds refer to the block by this name; renaming it breaks existing worlds.
		setRegistryName("vicitorius_portal");
	}
}
