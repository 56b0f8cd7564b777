/* Stand-in for Minecraft's Sprite (class_1058): a parameter type only; the mod passes none. */
package net.minecraft;

public class class_1058 {
}
