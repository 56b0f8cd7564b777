/* Stand-in for Minecraft's Formatting (class_124): the colour formatting the mod uses. */
package net.minecraft;

public enum class_124 {
	field_1054(0xFFFF55);

	public final int color;

	class_124(int color) {
		this.color = color;
	}
}
