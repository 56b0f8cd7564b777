/*
 * Values an entry's hotbarCategory can take; next() steps to the following constant and wraps from
 * SHIELD back to SWORD.
 */
package com.telsatia.itemdisplaystudio.client.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum HotbarMatchCategory {
	SWORD,
	BOW,
	AXE,
	PICKAXE,
	SHOVEL,
	HOE,
	POTION,
	SHIELD;

	public HotbarMatchCategory next() {
		HotbarMatchCategory[] values = values();
		return values[(ordinal() + 1) % values.length];
	}
}
