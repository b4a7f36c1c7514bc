// Game stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
	public final List<Packet> sentPackets = new ArrayList<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final boolean clientSide;

	public Level(boolean clientSide) { this.clientSide = clientSide; }

	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntities.put(blockEntity.f_58858_, blockEntity);
		blockEntity.f_58857_ = this;
	}

	public boolean m_5776_() { return clientSide; }
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

	/**
	 * Keeps the update packet at once; the game's server level only queues the position.
	 */
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		sentPackets.add(m_7702_(pos).m_58483_());
	}
}
