/* Stand-in for Minecraft's Items (class_1802): the vanilla items the mod, its defaults and its category rules name, registered in
 * Registries.ITEM (air first, the default), and the #minecraft:arrows tag. */
package net.minecraft;

import java.util.List;

public final class class_1802 {
	public static final class_1792 AIR = register("air", new class_1792());
	public static final class_1792 field_8399 = register("crossbow", new class_1792());
	public static final class_1792 field_8574 = register("potion", new class_1792());
	public static final class_1792 field_8436 = register("splash_potion", new class_1792());
	public static final class_1792 field_8150 = register("lingering_potion", new class_1792());
	public static final class_1792 field_8255 = register("shield", new class_1792());
	public static final class_1792 field_8236 = register("spectral_arrow", new class_1792());

	static {
		register("bow", new class_1753());
		for (String id : List.of("iron_sword", "diamond_sword", "iron_axe", "golden_axe", "iron_pickaxe", "iron_shovel", "iron_hoe",
				"trident", "ender_eye", "arrow", "tipped_arrow", "stick")) {
			register(id, new class_1792());
		}
		class_7923.field_41178.bindTag(class_3489.field_18317, class_2960.method_60656("arrow"), class_2960.method_60656("tipped_arrow"),
				class_2960.method_60656("spectral_arrow"));
	}

	private class_1802() {
	}

	private static class_1792 register(String id, class_1792 item) {
		return class_7923.field_41178.register(class_2960.method_60656(id), item);
	}
}
