// Game stand-in.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack("air", 0);
	public final String item;
	public int count;

	public ItemStack(String item, int count) {
		this.item = item;
		this.count = count;
	}

	/**
	 * Only the count decides here; the game also treats an air stack as empty.
	 */
	public boolean m_41619_() { return count <= 0; }

	public ItemStack m_41620_(int amount) {
		int taken = Math.min(amount, count);
		count -= Math.max(taken, 0);
		return taken > 0 ? new ItemStack(item, taken) : f_41583_;
	}
}
