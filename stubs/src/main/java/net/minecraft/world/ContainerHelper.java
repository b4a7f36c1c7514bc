// Game stand-in.
package net.minecraft.world;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class ContainerHelper {
	public static void m_18973_(CompoundTag tag, List<ItemStack> items) { m_18976_(tag, items, true); }

	/**
	 * alwaysPutTag is ignored; the game skips an empty Items list when false.
	 */
	public static void m_18976_(CompoundTag tag, List<ItemStack> items, boolean alwaysPutTag) {
		Map<Integer, ItemStack> saved = new TreeMap<>();
		for (int slot = 0; slot < items.size(); slot++) {
			ItemStack stack = items.get(slot);
			if (!stack.m_41619_()) {
				saved.put(slot, new ItemStack(stack.item, stack.count));
			}
		}
		tag.values.put("Items", saved);
	}

	/**
	 * Out-of-range slots throw here; the game skips them.
	 */
	@SuppressWarnings("unchecked")
	public static void m_18980_(CompoundTag tag, List<ItemStack> items) {
		((Map<Integer, ItemStack>) tag.values.getOrDefault("Items", Map.of()))
			.forEach((slot, stack) -> items.set(slot, new ItemStack(stack.item, stack.count)));
	}

	public static ItemStack m_18969_(List<ItemStack> items, int slot, int amount) {
		return slot >= 0 && slot < items.size() ? items.get(slot).m_41620_(amount) : ItemStack.f_41583_;
	}

	public static ItemStack m_18966_(List<ItemStack> items, int slot) {
		boolean empty = slot < 0 || slot >= items.size() || items.get(slot).m_41619_();
		return empty ? ItemStack.f_41583_ : items.set(slot, ItemStack.f_41583_);
	}
}
