// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package net.minecraftforge.fmllegacy.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class FMLPlayMessages {
	/** The spawn packet of a modded entity; the stand-in has no network to send it over. */
	public static class SpawnEntity implements Packet<Object> {
		/**
		 * Ignores the entity, whose data Forge's message encodes.
		 */
		public SpawnEntity(Entity entity) {
		}
	}
}
