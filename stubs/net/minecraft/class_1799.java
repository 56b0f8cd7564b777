/* Stand-in for Minecraft's ItemStack (class_1799): an item and a count; EMPTY, air or a count of 0 or less is empty. */
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);

	private final class_1792 item;
	private final int count;

	public class_1799(class_1792 item) {
		this(item, 1);
	}

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_7960() {
		return item == null || item == class_1802.AIR || count <= 0;
	}

	public class_1792 method_7909() {
		return method_7960() ? class_1802.AIR : item;
	}

	public int method_7947() {
		return method_7960() ? 0 : count;
	}

	public boolean method_31573(class_6862<class_1792> tag) {
		return class_7923.field_41178.isIn(tag, method_7909());
	}
}
