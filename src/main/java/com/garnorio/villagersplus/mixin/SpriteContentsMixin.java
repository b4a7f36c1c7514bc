/*
 * Rewrites the computed transparency of the villagersplus:block/experience_filling sprite from
 * translucent to transparent, leaving every other sprite's result unchanged.
 */
package com.garnorio.villagersplus.mixin;

import com.mojang.blaze3d.platform.Transparency;

import net.minecraft.client.renderer.texture.SpriteContents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Keeps the experience filling sprite cutout by reporting translucent regions as transparent.
 */
@Mixin(SpriteContents.class)
public abstract class SpriteContentsMixin {

	/**
	 * Runs after the original computation, and cancellable is required so the callback may replace
	 * the returned value.
	 */
	@Inject(method = "computeTransparency", at = @At("RETURN"), cancellable = true)
	private void villagersplus$keepExperienceFillingCutout(
		float minU,
		float minV,
		float maxU,
		float maxV,
		CallbackInfoReturnable<Transparency> cir
	) {
		// The double cast through Object is needed because the mixin class is not a SpriteContents
		// subtype at compile time.
		SpriteContents self = (SpriteContents) (Object) this;
		if (self.name().toString().equals("villagersplus:block/experience_filling")
			&& cir.getReturnValue().hasTranslucent()) {
			// Only translucent results reach here, so opaque or already transparent results pass
			// through untouched.
			cir.setReturnValue(Transparency.TRANSPARENT);
		}
	}
}
