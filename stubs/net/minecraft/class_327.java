/* Stand-in for Minecraft's TextRenderer (class_327): string widths in the default font's 6-pixel advance; draws nothing itself. */
package net.minecraft;

public class class_327 {
	public int method_1727(String text) {
		return text.length() * 6;
	}
}
