/*
 * Values for an entry's inventorySearchScope; next() cycles HOTBAR_ONLY, INVENTORY_ONLY, BOTH and
 * wraps back to HOTBAR_ONLY.
 */
package com.telsatia.itemdisplaystudio.client.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum InventorySearchScope {
	HOTBAR_ONLY,
	INVENTORY_ONLY,
	BOTH;

	public InventorySearchScope next() {
		InventorySearchScope[] values = values();
		return values[(ordinal() + 1) % values.length];
	}
}
