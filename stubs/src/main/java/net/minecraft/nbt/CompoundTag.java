// Game stand-in.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	public final Map<String, Object> values = new HashMap<>();

	public void m_128350_(String key, float value) { values.put(key, value); }
	/**
	 * Non-float values throw here; the game converts numbers and otherwise gives 0.
	 */
	public float m_128457_(String key) { return (float) values.getOrDefault(key, 0.0F); }
	public void m_128405_(String key, int value) { values.put(key, value); }
	public int m_128451_(String key) { return (int) values.getOrDefault(key, 0); }
	public boolean m_128441_(String key) { return values.containsKey(key); }
}
