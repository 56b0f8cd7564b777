/*
 * Checks what LocalDisplayStateResolver.resolve makes of the active profile's entries and the
 * player's slots, using StandInGame's join and give helpers and the shared CLIENT. The first test
 * relies on profile 0's entries as written at start. The second replaces the entries with
 * entries() and then changes scope, source mode, category and enabled flags on those same
 * ItemDisplayEntry objects. shown() resolves again on every call, so each assertion reflects the
 * edits made just before it.
 */
package com.telsatia.itemdisplaystudio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telsatia.itemdisplaystudio.client.config.HotbarMatchCategory;
import com.telsatia.itemdisplaystudio.client.config.InventorySearchScope;
import com.telsatia.itemdisplaystudio.client.config.ItemDisplayEntry;
import com.telsatia.itemdisplaystudio.client.config.ItemSourceMode;
import com.telsatia.itemdisplaystudio.client.sync.LocalDisplayStateResolver;
import com.telsatia.itemdisplaystudio.sync.SyncedDisplayEntry;
import com.telsatia.itemdisplaystudio.sync.SyncedDisplayState;

import java.util.List;

import org.junit.jupiter.api.Test;

class DisplayStateTest extends StandInGame {
	private static List<String> shown() {
		// Maps each resolved entry to its item id, or to "quiver N" with its arrow count when the
		// entry is a quiver, so one list can compare both kinds.
		return LocalDisplayStateResolver.resolve(CLIENT.field_1724).entries.stream().map(e -> e.quiver ? "quiver " + e.arrowCount : e.itemId).toList();
	}

	/** Makes the active profile's entries exactly these, enabled. */
	private static ItemDisplayEntry[] entries(String... itemIds) {
		// Works on the live list the active profile holds, so the returned objects stay linked to
		// what resolve reads, and changing one of their fields changes the next result.
		List<ItemDisplayEntry> entries = config().activeProfile().entries;
		entries.clear();
		for (String itemId : itemIds) {
			ItemDisplayEntry entry = new ItemDisplayEntry();
			entry.enabled = true;
			entry.itemId = itemId;
			entries.add(entry);
		}
		// The array keeps the order of the ids given, so index 0 is the first id passed.
		return entries.toArray(new ItemDisplayEntry[0]);
	}

	@Test
	void profileOneShowsTheHotbarItemsNotHeldAndTheQuiver() {
		join();
		// Profile 0's entries are the ones checked below; join selects slot 8, which stays empty,
		// so none of these items counts as held.
		config().activeProfile = 0;
		give(0, "iron_sword", 1);
		give(1, "shield", 1);
		give(2, "ender_eye", 1);
		// Five arrows in slot 3 become the quiver entry's count, shown as "quiver 5".
		give(3, "arrow", 5);
		SyncedDisplayState state = LocalDisplayStateResolver.resolve(CLIENT.field_1724);
		assertEquals(List.of("minecraft:iron_sword", "minecraft:shield", "minecraft:ender_eye", "quiver 5"), shown());
		// Index 2 is the ender eye, the third entry shown, and its HEAD placement comes from the
		// profile as written at start.
		SyncedDisplayEntry eye = state.entries.get(2);
		assertEquals("HEAD", eye.attachmentPoint);
		assertEquals(-0.7F, eye.offsetY);
		assertEquals(13.6F, eye.pitch);
		assertEquals(0.5F, eye.scale);
		assertEquals(-0.3F, state.entries.get(0).offsetX);
	}

	@Test
	void scopesCategoriesHandsArrowsAndDisabledEntries() {
		join();
		ItemDisplayEntry axe = entries("minecraft:golden_axe")[0];
		give(20, "golden_axe", 1);
		// Slot 20 lies outside what the entry's default scope searches, so nothing is shown until
		// the scope is widened.
		assertEquals(List.of(), shown());
		axe.inventorySearchScope = InventorySearchScope.INVENTORY_ONLY;
		assertEquals(List.of("minecraft:golden_axe"), shown());
		axe.inventorySearchScope = InventorySearchScope.BOTH;
		assertEquals(List.of("minecraft:golden_axe"), shown());
		// Slot 20 then holds only a stick, so under BOTH the axe is found in hotbar slot 4
		// instead.
		give(20, "stick", 1);
		give(4, "golden_axe", 1);
		assertEquals(List.of("minecraft:golden_axe"), shown());
		// Selecting slot 4 makes the axe the held item, which hides it.
		CLIENT.field_1724.method_31548().setSelectedSlot(4);
		assertEquals(List.of(), shown());
		CLIENT.field_1724.method_31548().setSelectedSlot(8);
		// An axe in slot 40 is hidden as well, even while the empty slot 8 is selected.
		give(40, "golden_axe", 1); // off hand
		assertEquals(List.of(), shown());

		// Three blank ids in HOTBAR_MATCH mode; entry 0 keeps its default category and yields one
		// sword, the diamond one in slot 2, not the iron one in slot 5.
		ItemDisplayEntry[] matches = entries("", "", "");
		for (ItemDisplayEntry match : matches) {
			match.sourceMode = ItemSourceMode.HOTBAR_MATCH;
		}
		matches[1].hotbarCategory = HotbarMatchCategory.BOW;
		// The crossbow matches BOW and the splash potion matches POTION.
		matches[2].hotbarCategory = HotbarMatchCategory.POTION;
		give(2, "diamond_sword", 1);
		give(5, "iron_sword", 1);
		give(6, "crossbow", 1);
		give(7, "splash_potion", 1);
		assertEquals(List.of("minecraft:diamond_sword", "minecraft:crossbow", "minecraft:splash_potion"), shown());

		// An unknown id and a disabled entry show nothing, and the quiver shows nothing while
		// there are no arrows.
		ItemDisplayEntry quiver = entries("itemdisplaystudio:quiver", "minecraft:not_an_item", "minecraft:iron_sword")[0];
		config().activeProfile().entries.get(2).enabled = false;
		assertEquals(List.of(), shown());
		give(3, "arrow", 5);
		// Slot 30 is outside the quiver's default scope, so only slot 3's five arrows count until
		// the scope widens.
		give(30, "spectral_arrow", 2);
		assertEquals(List.of("quiver 5"), shown());
		assertFalse(LocalDisplayStateResolver.resolve(CLIENT.field_1724).entries.get(0).spectralArrows);
		quiver.inventorySearchScope = InventorySearchScope.BOTH;
		// With BOTH, 5 + 2 = 7 arrows are counted, and the spectral ones now set spectralArrows.
		assertEquals(List.of("quiver 7"), shown());
		assertTrue(LocalDisplayStateResolver.resolve(CLIENT.field_1724).entries.get(0).spectralArrows);
	}
}
