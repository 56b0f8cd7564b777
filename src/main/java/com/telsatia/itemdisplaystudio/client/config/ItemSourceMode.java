/*
 * Values for an entry's sourceMode; with only two constants, next() toggles between EXACT and
 * HOTBAR_MATCH.
 */
package com.telsatia.itemdisplaystudio.client.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum ItemSourceMode {
	EXACT,
	HOTBAR_MATCH;

	public ItemSourceMode next() {
		ItemSourceMode[] values = values();
		return values[(ordinal() + 1) % values.length];
	}
}
