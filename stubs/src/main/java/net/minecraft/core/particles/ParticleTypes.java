// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions f_123746_ = new ParticleOptions() {
	};
	public static final ParticleOptions f_123783_ = new ParticleOptions() {
	};
	public static final ParticleOptions f_123790_ = new ParticleOptions() {
	};
	public static final ParticleOptions f_123795_ = new ParticleOptions() {
	};
}
