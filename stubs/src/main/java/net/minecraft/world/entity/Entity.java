// Game stand-in.
package net.minecraft.world.entity;

public class Entity {
	protected boolean wasTouchingWater;
	public double x, y, z;
	public boolean shiftKeyDown;

	public boolean isTouchingWater() { return wasTouchingWater; }
	/**
	 * Returns a plain public field, unlike the game's entity, which reads this from synced shared
	 * flags.
	 */
	public boolean m_6144_() { return shiftKeyDown; }

	public double m_20275_(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}
}
