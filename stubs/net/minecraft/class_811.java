/* Stand-in for Minecraft's ItemDisplayContext (class_811): the context the mod draws items in. */
package net.minecraft;

public enum class_811 {
	field_4319("fixed");

	public final String name;

	class_811(String name) {
		this.name = name;
	}
}
