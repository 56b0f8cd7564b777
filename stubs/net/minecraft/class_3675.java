/* Stand-in for Minecraft's InputUtil (class_3675): only its input type enum, KEYSYM (GLFW key codes). */
package net.minecraft;

public final class class_3675 {
	public enum class_307 {
		field_1668
	}
}
