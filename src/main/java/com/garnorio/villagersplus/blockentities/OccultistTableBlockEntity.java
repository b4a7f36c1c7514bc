/*
 * Stores a count of levels in a table block and moves it between the block and a player. When
 * m_6144_ is true the player deposits, otherwise the player withdraws, in chunks of AMOUNT up to
 * MAX_EXP_STORAGE, and only on the server side. The count is saved and loaded under "Levels".
 */
package com.garnorio.villagersplus.blockentities;

import com.garnorio.villagersplus.VillagersPlus;
import com.garnorio.villagersplus.init.VPBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class OccultistTableBlockEntity extends BlockEntity {

    private int levels = 0;
    /**
     * Both limits are read from the config once, when the entity is built, so later config changes
     * reach only entities created afterwards.
     */
    private final int MAX_EXP_STORAGE = VillagersPlus.CONFIG.max_exp_amount;
    private final int AMOUNT = VillagersPlus.CONFIG.exp_amount;

    public OccultistTableBlockEntity(BlockPos pos, BlockState state) {
        super(VPBlockEntities.OCCULTIST_TABLE_BLOCK_ENTITY.get(), pos, state);
    }
    public int getLevels() {
        return levels;
    }
    /**
     * Only the server side changes stored or player experience; the client side passes through
     * without effect.
     */
    public void interact(Level world, Player player) {
        if (player.m_6144_()) {
            // A deposit is allowed only with room for a full AMOUNT, so levels never passes
            // MAX_EXP_STORAGE: with a cap of 100 and AMOUNT 10, 90 stored accepts a deposit and 91
            // refuses it.
            if (levels <= MAX_EXP_STORAGE - AMOUNT) {
                //tank has space
                if (player.f_36079_ < AMOUNT) {
                    //get player's experience
                    if (!world.m_5776_()) {
                        levels += player.f_36079_;
                        player.m_6756_(-player.f_36079_);
                    }
                } else {
                    //get amount of levels
                    if (!world.m_5776_()) {
                        player.m_6756_(-AMOUNT);
                        levels += AMOUNT;
                    }
                }
            }
        } else {
            if (levels > 0) {
                //tank has levels left
                if (levels >= AMOUNT) {
                    //give player the max amount
                    if (!world.m_5776_()) {
                        player.m_6756_(AMOUNT);
                        levels -= AMOUNT;
                    }
                } else {
                    //give player whatever is left
                    if (!world.m_5776_()) {
                        player.m_6756_(levels);
                        levels = 0;
                    }
                }
            }
        }
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        levels = nbt.m_128451_("Levels");
    }
    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        nbt.m_128405_("Levels", levels);
    }

}
