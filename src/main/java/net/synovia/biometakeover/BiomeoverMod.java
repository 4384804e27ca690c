package net.synovia.biometakeover;

import net.minecraftforge.fml.common.Mod;

/**
 * The host constructs this; all registration is done by the subscribers in init.
 */
@Mod("biomeover")
public class BiomeoverMod {
	/**
	 * Does nothing. "biomeover" above is also the namespace of every feature key built here.
	 */
	public BiomeoverMod() {
	}
}
