// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.level.Level;
import net.minecraftforge.fmllegacy.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	/** The vanilla types the mod names, as plain values; f_20532_ is the player. */
	public static final EntityType<?> f_20453_ = plain(), f_20457_ = plain(), f_20458_ = plain(), f_20480_ = plain(), f_20489_ = plain(), f_20490_ = plain(),
			f_20501_ = plain(), f_20511_ = plain(), f_20512_ = plain(), f_20516_ = plain(), f_20517_ = plain(), f_20519_ = plain(), f_20520_ = plain(),
			f_20524_ = plain(), f_20532_ = plain(), f_20549_ = plain(), f_20550_ = plain(), f_20551_ = plain(), f_20555_ = plain(), f_20556_ = plain(),
			f_20557_ = plain(), f_20558_ = plain(), f_20559_ = plain(), f_20566_ = plain(), f_20567_ = plain();
	private final EntityFactory<T> factory;
	private final BiFunction<FMLPlayMessages.SpawnEntity, Level, T> clientFactory;
	private final float width;
	private final float height;

	private EntityType(EntityFactory<T> factory, BiFunction<FMLPlayMessages.SpawnEntity, Level, T> clientFactory, float width, float height) {
		this.factory = factory;
		this.clientFactory = clientFactory;
		this.width = width;
		this.height = height;
	}

	/**
	 * Every vanilla type here gets the same 0.6 by 1.8 size and a plain Entity factory, unlike
	 * Minecraft, where each type has its own size and entity class.
	 */
	private static EntityType<Entity> plain() {
		return new EntityType<>((type, level) -> new Entity(type, level), null, 0.6F, 1.8F);
	}

	public T m_20615_(Level level) {
		return factory.create(this, level);
	}

	/** Forge: makes the entity on the client from its spawn packet. */
	public T customClientSpawn(FMLPlayMessages.SpawnEntity packet, Level level) {
		return clientFactory.apply(packet, level);
	}

	public float m_20678_() {
		return width;
	}

	public float m_20679_() {
		return height;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private BiFunction<FMLPlayMessages.SpawnEntity, Level, T> clientFactory;
		private float width = 0.6F;
		private float height = 1.8F;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		/**
		 * The category is ignored in this stub; Minecraft keeps it in the built type.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, Level, T> clientFactory) {
			this.clientFactory = clientFactory;
			return this;
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> m_20712_(String name) {
			return new EntityType<>(factory, clientFactory, width, height);
		}
	}
}
