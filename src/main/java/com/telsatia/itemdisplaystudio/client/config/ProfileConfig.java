/*
 * A named list of display entries plus factories that build the two built-in presets. createNamed
 * chooses the preset by exact name: "Profile 2" gets the second set, and every other name gets the
 * first. Both presets hold ten entries built through the entry helper, whose parameter order
 * matches the column order of each preset line. In both, the tenth entry is an enabled quiver on
 * BODY, the same slot ConfigManager fills at index 9 when padding.
 */
package com.telsatia.itemdisplaystudio.client.config;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ProfileConfig {
	public String name = "Profile 1";
	/**
	 * Starts empty; a new ProfileConfig has no entries until a preset, ConfigManager's
	 * copyProfile, or its padding loop adds them.
	 */
	public List<ItemDisplayEntry> entries = new ArrayList<>();

	public static ProfileConfig createDefault() {
		return createNamed("Profile 1");
	}

	public static ProfileConfig createNamed(String name) {
		ProfileConfig profile = new ProfileConfig();
		profile.name = name;
		// The match is exact and case-sensitive, so "profile 2" or "Profile 2 " falls through to
		// the first preset.
		if ("Profile 2".equals(name)) {
			addProfile2Entries(profile);
		} else {
			addProfile1Entries(profile);
		}
		return profile;
	}

	private static void addProfile1Entries(ProfileConfig profile) {
		// Profile 1 preset has eight enabled item entries, a disabled air placeholder at index 8
		// and an enabled quiver at index 9. Only Sword and Pickaxe use HOTBAR_MATCH with their own
		// category; the EXACT entries carry SWORD as their category.
		profile.entries.add(entry("Sword", true, "minecraft:iron_sword", ItemSourceMode.HOTBAR_MATCH, HotbarMatchCategory.SWORD, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.BODY, -0.300F, 0.800F, -0.090F, 0.0F, 85.000F, 14.900F, 0.900F));
		profile.entries.add(entry("shield", true, "minecraft:shield", ItemSourceMode.EXACT, HotbarMatchCategory.SWORD, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.BODY, 0.000F, 0.350F, 0.220F, -9.400F, -180.0F, -180.0F, 1.2482381F));
		profile.entries.add(entry("potion", true, "minecraft:potion", ItemSourceMode.EXACT, HotbarMatchCategory.SWORD, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.BODY, 0.300F, 0.600F, -0.270F, -90.000F, 20.000F, 30.000F, 0.300F));
		profile.entries.add(entry("Pickaxe", true, "minecraft:iron_pickaxe", ItemSourceMode.HOTBAR_MATCH, HotbarMatchCategory.PICKAXE, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.BODY, 0.06F, 0.24F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F));
		// The only entry in this preset attached to HEAD rather than BODY.
		profile.entries.add(entry("ender eye", true, "minecraft:ender_eye", ItemSourceMode.EXACT, HotbarMatchCategory.SWORD, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.HEAD, 0.000F, -0.700F, 0.130F, 13.6F, 0.0F, 0.0F, 0.5F));
		profile.entries.add(entry("bow", true, "minecraft:bow", ItemSourceMode.EXACT, HotbarMatchCategory.SWORD, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.BODY, 0.000F, 0.300F, 0.000F, 0.0F, 0.0F, 0.0F, 1.0F));
		profile.entries.add(entry("crossbow", true, "minecraft:crossbow", ItemSourceMode.EXACT, HotbarMatchCategory.SWORD, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.BODY, 0.000F, 0.300F, 0.071110375F, 0.0F, 0.0F, 180.0F, 1.0F));
		profile.entries.add(entry("trident", true, "minecraft:trident", ItemSourceMode.EXACT, HotbarMatchCategory.SWORD, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.BODY, 0.010F, 0.200F, 0.030F, 0.0F, 0.0F, 0.0F, 1.0F));
		profile.entries.add(entry("Button 9", false, "minecraft:air", ItemSourceMode.EXACT, HotbarMatchCategory.SWORD, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.BODY, 0.000F, 0.000F, 0.000F, 0.0F, 0.0F, 0.0F, 1.0F));
		// Uses the same label, id and BODY point that ConfigManager's padding gives index 9, but
		// is enabled and has preset offsets, rotation and scale.
		profile.entries.add(entry("Quiver Button", true, "itemdisplaystudio:quiver", ItemSourceMode.EXACT, HotbarMatchCategory.SWORD, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.BODY, -0.650F, 0.700F, 0.200F, -52.800F, 7.300F, -24.700F, 0.450F));
	}

	private static void addProfile2Entries(ProfileConfig profile) {
		// Profile 2 preset has nine disabled placeholders whose label and itemId are both the text
		// "enter item id", plus an enabled quiver. The transforms copy Profile 1 slot for slot,
		// except that the first entry's offsetX is -1.5 instead of -0.3.
		profile.entries.add(entry("enter item id", false, "enter item id", ItemSourceMode.EXACT, HotbarMatchCategory.BOW, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.BODY, -1.500F, 0.800F, -0.090F, 0.0F, 85.000F, 14.900F, 0.900F));
		profile.entries.add(entry("enter item id", false, "enter item id", ItemSourceMode.EXACT, HotbarMatchCategory.SWORD, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.BODY, 0.000F, 0.350F, 0.220F, -9.400F, -180.0F, -180.0F, 1.2482381F));
		profile.entries.add(entry("enter item id", false, "enter item id", ItemSourceMode.EXACT, HotbarMatchCategory.SWORD, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.BODY, 0.300F, 0.600F, -0.270F, -90.000F, 20.000F, 30.000F, 0.300F));
		profile.entries.add(entry("enter item id", false, "enter item id", ItemSourceMode.EXACT, HotbarMatchCategory.HOE, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.BODY, 0.06F, 0.24F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F));
		profile.entries.add(entry("enter item id", false, "enter item id", ItemSourceMode.EXACT, HotbarMatchCategory.SWORD, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.HEAD, 0.000F, -0.700F, 0.130F, 13.6F, 0.0F, 0.0F, 0.5F));
		profile.entries.add(entry("enter item id", false, "enter item id", ItemSourceMode.EXACT, HotbarMatchCategory.SWORD, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.BODY, 0.000F, 0.300F, 0.000F, 0.0F, 0.0F, 0.0F, 1.0F));
		profile.entries.add(entry("enter item id", false, "enter item id", ItemSourceMode.EXACT, HotbarMatchCategory.SWORD, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.BODY, 0.000F, 0.300F, 0.071110375F, 0.0F, 0.0F, 180.0F, 1.0F));
		profile.entries.add(entry("enter item id", false, "enter item id", ItemSourceMode.EXACT, HotbarMatchCategory.SWORD, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.BODY, 0.010F, 0.200F, 0.030F, 0.0F, 0.0F, 0.0F, 1.0F));
		profile.entries.add(entry("enter item id", false, "enter item id", ItemSourceMode.EXACT, HotbarMatchCategory.SWORD, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.BODY, 0.000F, 0.000F, 0.000F, 0.0F, 0.0F, 0.0F, 1.0F));
		// Labelled "Quiver" instead of "Quiver Button"; normalization keeps it because the label
		// is not blank.
		profile.entries.add(entry("Quiver", true, "itemdisplaystudio:quiver", ItemSourceMode.EXACT, HotbarMatchCategory.SWORD, InventorySearchScope.HOTBAR_ONLY, AttachmentPoint.BODY, -0.650F, 0.700F, 0.200F, -52.800F, 7.300F, -24.700F, 0.450F));
	}

	/**
	 * Builds an entry from positional arguments: offsets X, Y, Z, then pitch, yaw, roll, then
	 * scale. All are floats, so swapping two in a preset line compiles and silently changes the
	 * transform.
	 */
	private static ItemDisplayEntry entry(String label, boolean enabled, String itemId, ItemSourceMode sourceMode, HotbarMatchCategory hotbarCategory, InventorySearchScope scope, AttachmentPoint attachmentPoint, float offsetX, float offsetY, float offsetZ, float pitch, float yaw, float roll, float scale) {
		ItemDisplayEntry entry = new ItemDisplayEntry();
		entry.label = label;
		entry.enabled = enabled;
		entry.itemId = itemId;
		entry.sourceMode = sourceMode;
		entry.hotbarCategory = hotbarCategory;
		entry.inventorySearchScope = scope;
		entry.attachmentPoint = attachmentPoint;
		entry.offsetX = offsetX;
		entry.offsetY = offsetY;
		entry.offsetZ = offsetZ;
		entry.pitch = pitch;
		entry.yaw = yaw;
		entry.roll = roll;
		entry.scale = scale;
		return entry;
	}
}
