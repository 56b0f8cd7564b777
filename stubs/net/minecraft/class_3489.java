/* Stand-in for Minecraft's ItemTags (class_3489): the #minecraft:arrows tag. */
package net.minecraft;

public final class class_3489 {
	public static final class_6862<class_1792> field_18317 = new class_6862<>(class_2960.method_60656("arrows"));

	private class_3489() {
	}
}
