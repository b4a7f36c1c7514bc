// Game stand-in.
package com.mojang.blaze3d.platform;

public enum Transparency {
	NONE, TRANSPARENT, TRANSLUCENT, TRANSPARENT_AND_TRANSLUCENT;

	public boolean hasTranslucent() { return this == TRANSLUCENT || this == TRANSPARENT_AND_TRANSLUCENT; }
}
