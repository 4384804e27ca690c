// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	A decode();

	/** A codec with nothing to read: decoding yields the supplied value. */
	static <A> Codec<A> unit(Supplier<A> value) {
		return value::get;
	}
}
