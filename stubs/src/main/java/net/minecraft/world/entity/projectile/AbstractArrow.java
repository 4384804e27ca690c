// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	/** Steps the flight is checked in, a tenth of a block at most. */
	private static final double STEP = 0.1;
	protected boolean f_36703_;
	private double baseDamage = 2.0;
	private int knockback;
	private boolean critArrow;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	/** Starts at the shooter's eyes, owned by the shooter. */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_(), shooter.m_20189_(), level);
		m_5602_(shooter);
	}

	public void m_36762_(boolean critArrow) {
		this.critArrow = critArrow;
	}

	public void m_36781_(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	protected abstract ItemStack m_7941_();

	/** Effects on a living entity after it is hit. */
	protected void m_7761_(LivingEntity entity) {
	}

	/**
	 * Empty here; in the game a player picks up a grounded arrow.
	 */
	@Override
	public void m_6123_(Player player) {
	}

	/**
	 * Moves by the motion, then slows it and lets it fall. It stops in the last empty block before a block that is not, and is then in ground;
	 * meeting a living entity other than its owner, it hurts it, runs the after-hit effects and is removed.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36703_)
			return;
		Vec3 motion = m_20184_();
		double speed = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82480_ * motion.f_82480_ + motion.f_82481_ * motion.f_82481_);
		int steps = Math.max(1, (int) Math.ceil(speed / STEP));
		double x = m_20185_(), y = m_20186_(), z = m_20189_();
		for (int i = 1; i <= steps; i++) {
			double px = x + motion.f_82479_ * i / steps, py = y + motion.f_82480_ * i / steps, pz = z + motion.f_82481_ * i / steps;
			for (Entity entity : List.copyOf(f_19853_.entities())) {
				if (entity instanceof LivingEntity living && entity != m_37282_() && Math.abs(px - entity.m_20185_()) <= entity.m_20205_() / 2
						&& Math.abs(pz - entity.m_20189_()) <= entity.m_20205_() / 2 && py >= entity.m_20186_() && py <= entity.m_20186_() + entity.m_20206_()) {
					// Crit and knockback are ignored here; the game adds a random crit bonus and
					// pushes the target.
					living.m_21153_(living.m_21223_() - (float) Math.ceil(speed * baseDamage));
					m_7761_(living);
					m_146870_();
					return;
				}
			}
			if (!f_19853_.m_46859_(new BlockPos(px, py, pz))) {
				m_20256_(new Vec3(0, 0, 0));
				f_36703_ = true;
				return;
			}
			m_6034_(px, py, pz);
		}
		m_20256_(new Vec3(motion.f_82479_ * 0.99, motion.f_82480_ * 0.99 - 0.05, motion.f_82481_ * 0.99));
	}
}
