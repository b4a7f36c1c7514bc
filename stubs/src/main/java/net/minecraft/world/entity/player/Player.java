// Game stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;

public class Player extends Entity {
	public int f_36079_;

	/**
	 * Only floors this field at zero; the game's method also zeroes its other experience fields
	 * then.
	 */
	public void m_6756_(int levels) { f_36079_ = Math.max(0, f_36079_ + levels); }
}
