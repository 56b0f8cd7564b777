/* Stand-in for Minecraft's PlayerEntityRenderState (class_10055, through BipedEntityRenderState): the player's network entity id. */
package net.minecraft;

public class class_10055 extends class_10042 {
	public int field_53528;
}
