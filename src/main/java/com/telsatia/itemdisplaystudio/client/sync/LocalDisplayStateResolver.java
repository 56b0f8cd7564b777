/*
 * Builds the local player's display state from the active profile's enabled entries, in profile
 * order, using ItemLookup to find what each entry should show. Quiver entries carry arrow counts
 * instead of an item id. Item entries are added only when a matching stack is found and that item
 * is not in the player's method_6047 or method_6079 stack.
 */
package com.telsatia.itemdisplaystudio.client.sync;

import com.telsatia.itemdisplaystudio.client.config.AttachmentPoint;
import com.telsatia.itemdisplaystudio.client.config.ConfigManager;
import com.telsatia.itemdisplaystudio.client.config.ItemDisplayEntry;
import com.telsatia.itemdisplaystudio.client.config.ProfileConfig;
import com.telsatia.itemdisplaystudio.client.util.ItemLookup;
import com.telsatia.itemdisplaystudio.sync.SyncedDisplayEntry;
import com.telsatia.itemdisplaystudio.sync.SyncedDisplayState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public final class LocalDisplayStateResolver {
	private LocalDisplayStateResolver() {
	}

	public static SyncedDisplayState resolve(class_1657 player) {
		SyncedDisplayState state = new SyncedDisplayState();
		ProfileConfig profile = ConfigManager.get().activeProfile();
		// With no active profile the result is an empty state rather than null, so callers can
		// always iterate its entries.
		if (profile == null) {
			return state;
		}

		for (ItemDisplayEntry entry : profile.entries) {
			if (!entry.enabled) {
				continue;
			}

			SyncedDisplayEntry synced = new SyncedDisplayEntry();
			synced.attachmentPoint = (entry.attachmentPoint == null ? AttachmentPoint.BODY : entry.attachmentPoint).name();
			synced.offsetX = entry.offsetX;
			synced.offsetY = entry.offsetY;
			synced.offsetZ = entry.offsetZ;
			synced.pitch = entry.pitch;
			synced.yaw = entry.yaw;
			synced.roll = entry.roll;
			synced.scale = entry.scale;

			// A quiver entry is kept only when at least one arrow is counted, and its itemId stays
			// at the SyncedDisplayEntry default.
			if (ItemLookup.isQuiverEntry(entry)) {
				synced.quiver = true;
				synced.arrowCount = ItemLookup.countArrows(player, entry.inventorySearchScope);
				synced.spectralArrows = ItemLookup.hasSpectralArrows(player, entry.inventorySearchScope);
				if (synced.arrowCount > 0) {
					state.entries.add(synced);
				}
				continue;
			}

			// An entry whose found item is in either of the player's method_6047 or method_6079
			// stacks is left out of the state.
			if (ItemLookup.isConfiguredItemHeld(player, entry)) {
				continue;
			}

			class_1799 stack = ItemLookup.findMatchingStack(player, entry);
			if (stack.method_7960()) {
				continue;
			}

			synced.itemId = class_7923.field_41178.method_10221(stack.method_7909()).toString();
			state.entries.add(synced);
		}

		return state;
	}
}
