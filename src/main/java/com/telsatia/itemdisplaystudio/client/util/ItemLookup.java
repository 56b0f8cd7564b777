/*
 * Finds stacks in a player's inventory for display entries and counts arrows, walking fixed slot
 * lists chosen by an InventorySearchScope. Slots 0 to 8 form the hotbar list, 9 to 35 the rest,
 * and BOTH covers 0 to 35 in ascending order, so a match always comes from the lowest slot in
 * scope. Entries match by exact item id or, in HOTBAR_MATCH mode, by a category test. A failed
 * lookup returns class_1799.field_8037, which callers test with method_7960.
 */
package com.telsatia.itemdisplaystudio.client.util;

import com.telsatia.itemdisplaystudio.client.config.HotbarMatchCategory;
import com.telsatia.itemdisplaystudio.client.config.InventorySearchScope;
import com.telsatia.itemdisplaystudio.client.config.ItemDisplayEntry;
import com.telsatia.itemdisplaystudio.client.config.ItemSourceMode;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public final class ItemLookup {
	private static final int[] HOTBAR_SLOTS = createRange(0, 8);
	private static final int[] INVENTORY_SLOTS = createRange(9, 35);
	private static final int[] ALL_SLOTS = createRange(0, 35);

	private ItemLookup() {
	}

	public static boolean isQuiverEntry(ItemDisplayEntry entry) {
		// The check trims the id and ignores case, so " ItemDisplayStudio:Quiver " also counts as
		// a quiver entry.
		return entry.itemId != null && entry.itemId.trim().equalsIgnoreCase("itemdisplaystudio:quiver");
	}

	public static class_1799 findMatchingStack(class_1657 player, ItemDisplayEntry entry) {
		if (!entry.enabled) {
			return class_1799.field_8037;
		}

		if (isQuiverEntry(entry)) {
			return class_1799.field_8037;
		}

		// HOTBAR_MATCH ignores itemId and tests the category, even when the scope reaches beyond
		// the hotbar.
		if (entry.sourceMode == ItemSourceMode.HOTBAR_MATCH) {
			return findFirstMatchingStack(player, entry.hotbarCategory, entry.inventorySearchScope);
		}

		if (entry.itemId == null || entry.itemId.isBlank()) {
			return class_1799.field_8037;
		}

		// A null parse result, or an id the registry does not contain, ends in the no-match stack
		// before any item is fetched.
		class_2960 id = class_2960.method_12829(entry.itemId.trim());
		if (id == null || !class_7923.field_41178.method_10250(id)) {
			return class_1799.field_8037;
		}

		class_1792 item = class_7923.field_41178.method_63535(id);
		for (int i : slotOrder(entry.inventorySearchScope)) {
			// Indexes past the inventory's size are skipped, so a smaller inventory shortens the
			// search instead of failing.
			if (i < 0 || i >= player.method_31548().method_5439()) {
				continue;
			}

			class_1799 stack = player.method_31548().method_5438(i);
			if (!stack.method_7960() && stack.method_7909() == item) {
				return stack;
			}
		}

		return class_1799.field_8037;
	}

	private static class_1799 findFirstMatchingStack(class_1657 player, HotbarMatchCategory category, InventorySearchScope scope) {
		HotbarMatchCategory resolved = category == null ? HotbarMatchCategory.SWORD : category;
		for (int i : slotOrder(scope)) {
			if (i < 0 || i >= player.method_31548().method_5439()) {
				continue;
			}

			class_1799 stack = player.method_31548().method_5438(i);
			if (stack.method_7960() || !matchesCategory(stack, resolved)) {
				continue;
			}

			return stack;
		}

		return class_1799.field_8037;
	}

	private static int[] slotOrder(InventorySearchScope scope) {
		InventorySearchScope resolved = scope == null ? InventorySearchScope.HOTBAR_ONLY : scope;
		return switch (resolved) {
			case HOTBAR_ONLY -> HOTBAR_SLOTS;
			case INVENTORY_ONLY -> INVENTORY_SLOTS;
			case BOTH -> ALL_SLOTS;
		};
	}

	private static int[] createRange(int startInclusive, int endInclusive) {
		// Both ends are inclusive, so (0, 8) gives the 9 values 0 to 8. An end below the start
		// gives an empty array instead of a negative size.
		int size = Math.max(0, endInclusive - startInclusive + 1);
		int[] values = new int[size];
		for (int i = 0; i < size; i++) {
			values[i] = startInclusive + i;
		}

		return values;
	}

	private static boolean matchesCategory(class_1799 stack, HotbarMatchCategory category) {
		class_1792 item = stack.method_7909();
		// Most categories test only the registry path suffix: "iron_axe" matches AXE, while
		// "iron_pickaxe" does not, because the character before "axe" there is 'k'. BOW, POTION
		// and SHIELD compare item instances instead.
		String path = class_7923.field_41178.method_10221(item).method_12832();
		return switch (category) {
			case SWORD -> path.endsWith("_sword");
			case BOW -> item instanceof class_1753 || item == class_1802.field_8399;
			case AXE -> path.endsWith("_axe");
			case PICKAXE -> path.endsWith("_pickaxe");
			case SHOVEL -> path.endsWith("_shovel");
			case HOE -> path.endsWith("_hoe");
			case POTION -> item == class_1802.field_8574 || item == class_1802.field_8436 || item == class_1802.field_8150;
			case SHIELD -> item == class_1802.field_8255;
		};
	}

	public static boolean isConfiguredItemHeld(class_1657 player, ItemDisplayEntry entry) {
		if (!entry.enabled || isQuiverEntry(entry)) {
			return false;
		}

		// Items are compared, not stacks, so any stack of the same item in the method_6047 or
		// method_6079 slot counts, whatever its size or data.
		class_1799 resolved = findMatchingStack(player, entry);
		if (resolved.method_7960()) {
			return false;
		}

		class_1792 target = resolved.method_7909();
		return player.method_6047().method_7909() == target || player.method_6079().method_7909() == target;
	}

	public static int countSpecificArrows(class_1657 player, class_1792 item, InventorySearchScope scope) {
		int count = 0;
		for (int i : slotOrder(scope)) {
			if (i < 0 || i >= player.method_31548().method_5439()) {
				continue;
			}

			class_1799 stack = player.method_31548().method_5438(i);
			if (!stack.method_7960() && stack.method_7909() == item) {
				// Stack sizes are added together, so two stacks of 64 and 10 give 74.
				count += stack.method_7947();
			}
		}

		return count;
	}

	public static boolean hasSpectralArrows(class_1657 player, InventorySearchScope scope) {
		return countSpecificArrows(player, class_1802.field_8236, scope) > 0;
	}

	public static int countArrows(class_1657 player, InventorySearchScope scope) {
		int count = 0;
		for (int i : slotOrder(scope)) {
			if (i < 0 || i >= player.method_31548().method_5439()) {
				continue;
			}

			class_1799 stack = player.method_31548().method_5438(i);
			// Every stack in the tag class_3489.field_18317 is counted, not a single item as in
			// countSpecificArrows.
			if (!stack.method_7960() && stack.method_31573(class_3489.field_18317)) {
				count += stack.method_7947();
			}
		}

		return count;
	}
}
