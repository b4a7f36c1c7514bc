// Game stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	public Level f_58857_;
	public final BlockPos f_58858_;
	private final BlockState state;

	/**
	 * The type is dropped here; the game's block entity keeps it.
	 */
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.f_58858_ = pos;
		this.state = state;
	}

	public Level m_58904_() { return f_58857_; }
	public BlockPos m_58899_() { return f_58858_; }
	public BlockState m_58900_() { return state; }
	public void m_6596_() { }
	public void m_142466_(CompoundTag nbt) { }
	protected void m_183515_(CompoundTag nbt) { }
	public CompoundTag m_5995_() { return new CompoundTag(); }
	public Packet m_58483_() { return null; }

	public CompoundTag save() {
		CompoundTag nbt = new CompoundTag();
		m_183515_(nbt);
		return nbt;
	}
}
