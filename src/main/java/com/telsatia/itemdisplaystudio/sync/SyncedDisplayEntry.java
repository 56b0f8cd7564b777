/*
 * Describes one displayed item or quiver, with its attachment point and transform. Gson keeps
 * these field defaults for keys missing from the JSON.
 */
package com.telsatia.itemdisplaystudio.sync;

public class SyncedDisplayEntry {
	public String itemId = "minecraft:air";
	public boolean quiver;
	public int arrowCount;
	public boolean spectralArrows;
	public String attachmentPoint = "BODY";
	public float offsetX;
	public float offsetY;
	public float offsetZ;
	public float pitch;
	public float yaw;
	public float roll;
	public float scale = 1.0F;
}
