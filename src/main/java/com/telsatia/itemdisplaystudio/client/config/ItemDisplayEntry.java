/*
 * One configurable display slot: an item id and how it is sourced, an attachment point, offsets,
 * rotation and scale, held in public fields that Gson reads and writes as part of StudioConfig.
 */
package com.telsatia.itemdisplaystudio.client.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ItemDisplayEntry {
	public String label = "Button";
	/**
	 * Defaults to false, so entries added by ConfigManager's padding stay disabled until switched
	 * on.
	 */
	public boolean enabled = false;
	public String itemId = "minecraft:air";
	public ItemSourceMode sourceMode = ItemSourceMode.EXACT;
	public HotbarMatchCategory hotbarCategory = HotbarMatchCategory.SWORD;
	public InventorySearchScope inventorySearchScope = InventorySearchScope.HOTBAR_ONLY;
	public AttachmentPoint attachmentPoint = AttachmentPoint.BODY;
	public float offsetX = 0.0F;
	public float offsetY = 0.0F;
	public float offsetZ = 0.0F;
	public float pitch = 0.0F;
	public float yaw = 0.0F;
	public float roll = 0.0F;
	public float scale = 1.0F;

	/**
	 * Copies field by field; every field is a primitive, String or enum constant, so the copy
	 * shares no mutable state with the original.
	 */
	public ItemDisplayEntry copy() {
		ItemDisplayEntry copy = new ItemDisplayEntry();
		copy.label = label;
		copy.enabled = enabled;
		copy.itemId = itemId;
		copy.sourceMode = sourceMode;
		copy.hotbarCategory = hotbarCategory;
		copy.inventorySearchScope = inventorySearchScope;
		copy.attachmentPoint = attachmentPoint;
		copy.offsetX = offsetX;
		copy.offsetY = offsetY;
		copy.offsetZ = offsetZ;
		copy.pitch = pitch;
		copy.yaw = yaw;
		copy.roll = roll;
		copy.scale = scale;
		return copy;
	}
}
