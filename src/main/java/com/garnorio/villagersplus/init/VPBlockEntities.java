/*
 * Keeps the two block entity types in shared references that stay null until register fills them,
 * which VillagersPlus.init does after loading the config; each type builds its block entity from a
 * position and state through the class constructor.
 */
package com.garnorio.villagersplus.init;

import com.garnorio.villagersplus.blockentities.*;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.world.level.block.entity.BlockEntityType;

public class VPBlockEntities {
    public static final AtomicReference<BlockEntityType<HorticulturistTableBlockEntity>> HORTICULTURIST_TABLE_BLOCK_ENTITY = new AtomicReference<>();
    public static final AtomicReference<BlockEntityType<OccultistTableBlockEntity>> OCCULTIST_TABLE_BLOCK_ENTITY = new AtomicReference<>();

    public static void register() {
        HORTICULTURIST_TABLE_BLOCK_ENTITY.set(new BlockEntityType<>(HorticulturistTableBlockEntity::new));
        OCCULTIST_TABLE_BLOCK_ENTITY.set(new BlockEntityType<>(OccultistTableBlockEntity::new));
    }
}
