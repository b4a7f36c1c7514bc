// Game stand-in.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.Transparency;

import net.minecraft.resources.ResourceLocation;

/** ARGB pixels, width to a row. */
public record SpriteContents(ResourceLocation name, int width, int[] pixels) {
	public Transparency computeTransparency(float minU, float minV, float maxU, float maxV) {
		int height = pixels.length / width;
		boolean transparent = false, translucent = false;
		for (int y = (int) (minV * height); y < Math.ceil(maxV * height); y++) {
			for (int x = (int) (minU * width); x < Math.ceil(maxU * width); x++) {
				int alpha = pixels[y * width + x] >>> 24;
				transparent |= alpha == 0;
				translucent |= alpha > 0 && alpha < 255;
			}
		}
		return Transparency.values()[(transparent ? 1 : 0) + (translucent ? 2 : 0)];
	}
}
