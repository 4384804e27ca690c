// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package net.minecraft.world;

public class InteractionResultHolder<T> {
	private final InteractionResult result;
	private final T object;

	public InteractionResultHolder(InteractionResult result, T object) {
		this.result = result;
		this.object = object;
	}

	/** Success on the client, consume on the server. */
	public static <T> InteractionResultHolder<T> m_19092_(T object, boolean clientSide) {
		return new InteractionResultHolder<>(clientSide ? InteractionResult.SUCCESS : InteractionResult.CONSUME, object);
	}

	public static <T> InteractionResultHolder<T> m_19098_(T object) {
		return new InteractionResultHolder<>(InteractionResult.PASS, object);
	}

	public InteractionResult m_19089_() {
		return result;
	}

	public T m_19095_() {
		return object;
	}
}
