// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

/** The vanilla blocks the mod names, as plain values; f_50016_ is air, f_50083_ fire. */
public class Blocks {
	public static final Block f_50016_ = plain(), f_49992_ = plain(), f_49994_ = plain(), f_49999_ = plain(), f_50000_ = plain(), f_50002_ = plain(),
			f_50003_ = plain(), f_50009_ = plain(), f_50050_ = plain(), f_50051_ = plain(), f_50052_ = plain(), f_50053_ = plain(), f_50054_ = plain(),
			f_50062_ = plain(), f_50069_ = plain(), f_50072_ = plain(), f_50073_ = plain(), f_50079_ = plain(), f_50083_ = plain(), f_50128_ = plain(),
			f_50134_ = plain(), f_50180_ = plain(), f_50181_ = plain(), f_50182_ = plain(), f_50191_ = plain(), f_50222_ = plain(), f_50224_ = plain(),
			f_50225_ = plain(), f_50228_ = plain(), f_50387_ = plain(), f_50440_ = plain(), f_50450_ = plain(), f_50451_ = plain(), f_50471_ = plain(),
			f_50493_ = plain(), f_50546_ = plain(), f_50599_ = plain(), f_50653_ = plain(), f_50686_ = plain(), f_50688_ = plain(), f_50690_ = plain(),
			f_50699_ = plain(), f_50746_ = plain(), f_50747_ = plain(), f_50750_ = plain(), f_152549_ = plain();

	/**
	 * Every block here shares one material and default settings, unlike the game.
	 */
	private static Block plain() {
		return new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}
}
