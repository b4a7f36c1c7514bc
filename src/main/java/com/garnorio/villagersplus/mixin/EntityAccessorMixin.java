/*
 * Lets other code write the Entity field wasTouchingWater through an interface whose setter Mixin
 * generates.
 */
package com.garnorio.villagersplus.mixin;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Entity.class)
public interface EntityAccessorMixin {
    /**
     * Mixin supplies this method's body; callers cast an Entity to this interface and call it.
     */
    @Accessor("wasTouchingWater")
    void setWasTouchingWater(boolean touching);
}
