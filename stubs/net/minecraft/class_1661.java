/* Stand-in for Minecraft's PlayerInventory (class_1661): 36 main slots (0-8 the hotbar), 4 armour slots, the off hand (40) and the
 * selected hotbar slot. */
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	public static final int OFF_HAND_SLOT = 40;

	private final class_1799[] stacks = new class_1799[41];
	private int selectedSlot;

	public class_1661() {
		clear();
	}

	public int method_5439() {
		return stacks.length;
	}

	public class_1799 method_5438(int slot) {
		return stacks[slot];
	}

	public void setStack(int slot, class_1799 stack) {
		stacks[slot] = stack;
	}

	public void setSelectedSlot(int slot) {
		if (slot < 0 || slot > 8) {
			throw new IllegalArgumentException("Invalid selected slot");
		}
		selectedSlot = slot;
	}

	public class_1799 getSelectedStack() {
		return stacks[selectedSlot];
	}

	public void clear() {
		Arrays.fill(stacks, class_1799.field_8037);
	}
}
