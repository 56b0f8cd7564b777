/* Stand-in for Minecraft's EntityRenderState (class_10017): the base of render states. */
package net.minecraft;

public class class_10017 {
}
