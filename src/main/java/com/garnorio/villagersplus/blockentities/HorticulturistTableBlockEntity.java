/*
 * Holds four item slots and one shared plant scale for a table block, and sends changes to the
 * level so clients see them. insertFlower, removeFlower and adjustPlantScale change state and then
 * call updateListeners; the generic slot setter does not. The scale stays between MIN_PLANT_SCALE
 * and a caller-chosen upper bound and returns to 1.0 once every slot is empty. Both tag writers
 * store the scale under "PlantScale", the key the load method reads back.
 */
package com.garnorio.villagersplus.blockentities;

import com.garnorio.villagersplus.init.VPBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.util.Mth;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class HorticulturistTableBlockEntity extends BlockEntity implements Container, WorldlyContainer {
    public static final float MIN_PLANT_SCALE = 0.5F;
    public static final float MAX_PLANT_SCALE = 2.0F;
    public static final float MAX_TALL_PLANT_SCALE = 1.5F;
    public static final float PLANT_SCALE_STEP = 0.25F;
    /**
     * Created empty in the constructor and rebuilt on each load; its indices 0 to 3 are the ones
     * listed in SLOTS.
     */
    private NonNullList<ItemStack> inventory;
    /**
     * Kept between MIN_PLANT_SCALE and the caller's bound by adjustPlantScale, and reset to 1.0
     * when the last item is removed.
     */
    private float plantScale = 1.0F;

    private static final int[] SLOTS = {0, 1, 2, 3};

    public HorticulturistTableBlockEntity(BlockPos pos, BlockState state) {
        super(VPBlockEntities.HORTICULTURIST_TABLE_BLOCK_ENTITY.get(), pos, state);
        this.inventory = NonNullList.m_122780_(4, ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() {
        return this.inventory.size();
    }

    public CompoundTag m_5995_() {
        CompoundTag nbt = new CompoundTag();
        // Unlike the save path this passes true, and the tag holds only slots and scale, with
        // nothing from the superclass.
        ContainerHelper.m_18976_(nbt, this.inventory, true);
        nbt.m_128350_("PlantScale", this.plantScale);
        return nbt;
    }

    public float getPlantScale() {
        return this.plantScale;
    }

    /**
     * Clamps current plus delta into [MIN_PLANT_SCALE, max]. With scale 2.0, delta 0.25 and max
     * 2.0 the result equals the old value, so false is returned and no update is sent. A scale
     * above a smaller max drops even on a positive delta: 1.75 + 0.25 with max 1.5 becomes 1.5.
     */
    public boolean adjustPlantScale(float delta, float max) {
        float next = Mth.m_14036_(this.plantScale + delta, MIN_PLANT_SCALE, max);
        if (next == this.plantScale) {
            return false;
        }

        this.plantScale = next;
        updateListeners();
        return true;
    }

    /**
     * Stores one item only when the slot's stack is empty; an occupied slot is left untouched and
     * false is returned.
     */
    public boolean insertFlower(ItemStack flower, int slot) {
        if (this.inventory.get(slot).m_41619_()) {
            this.inventory.set(slot, flower.m_41620_(1));
            updateListeners();
            return true;
        }
        return false;
    }

    public ItemStack removeFlower(int slot) {

        if (slot < 0 || slot >= this.inventory.size()) {
            return ItemStack.f_41583_;
        }

        ItemStack removed = this.inventory.get(slot);
        if (removed.m_41619_()) {
            return ItemStack.f_41583_;
        }

        this.inventory.set(slot, ItemStack.f_41583_);
        // The scale is kept while any item remains, so only an item placed on a fully cleared
        // table starts again at 1.0.
        if (this.m_7983_()) {
            this.plantScale = 1.0F;
        }
        updateListeners();
        return removed;
    }

    public NonNullList<ItemStack> getInventory() {
        return this.inventory;
    }
    @Override
    public boolean m_7983_() {
        for (ItemStack itemStack : this.inventory) {
            if (!itemStack.m_41619_()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Reads the level without a check, so the methods that call it need the entity to be placed in
     * a level.
     */
    private void updateListeners() {
        this.m_6596_();
        this.m_58904_().m_7260_(this.m_58899_(), this.m_58900_(), this.m_58900_(), 3);
    }

    public ClientboundBlockEntityDataPacket toUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        // A fresh list is built before loading, so slots absent from the tag end up empty rather
        // than keeping their old stacks.
        this.inventory = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(nbt, this.inventory);
        // Tags without the key load at 1.0, the value a new entity starts with.
        this.plantScale = nbt.m_128441_("PlantScale") ? nbt.m_128457_("PlantScale") : 1.0F;
    }
    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        ContainerHelper.m_18973_(nbt, this.inventory);
        nbt.m_128350_("PlantScale", this.plantScale);
    }

    @Override
    public ItemStack m_8020_(int slot) {
        if (slot < 0 || slot >= this.inventory.size()) {
            return ItemStack.f_41583_;
        }
        return this.inventory.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        return ContainerHelper.m_18969_(this.inventory, slot, amount);
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(this.inventory, slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // Out-of-range slots are ignored; unlike insertFlower this neither limits the stack to one
        // item nor calls updateListeners.
        if (slot < 0 || slot >= this.inventory.size()) {
            return;
        }
        this.inventory.set(slot, stack);
    }

    @Override
    public boolean m_6542_(Player player) {
        // Refuses once the block entity at this position is a different object, then requires the
        // value measured to the block's centre, each coordinate plus 0.5, to be at most 64.0.
        if (f_58857_.m_7702_(f_58858_) != this) {
            return false;
        }

        return !(player.m_20275_(f_58858_.m_123341_() + 0.5D, f_58858_.m_123342_() + 0.5D, f_58858_.m_123343_() + 0.5D) > 64.0D);
    }
    @Override
    public void m_6211_() {
        this.inventory.clear();
    }

    @Override
    public int[] m_7071_(Direction side) {
        return SLOTS;
    }
    @Override
    public boolean m_7155_(int slot, ItemStack stack, @Nullable Direction dir) {
        return this.m_7013_(slot, stack);
    }
    @Override
    public boolean m_7157_(int slot, ItemStack stack, Direction dir) {
        // Returns false for every slot, stack and side.
        return false;
    }
    @Override
    public Packet m_58483_() {
        return toUpdatePacket();
    }

}
