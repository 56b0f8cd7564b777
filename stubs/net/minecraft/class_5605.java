/* Stand-in for Minecraft's Dilation (class_5605): what a cuboid grows by on every side. */
package net.minecraft;

public record class_5605(float radius) {
}
