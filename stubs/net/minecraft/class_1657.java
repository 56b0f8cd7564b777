/* Stand-in for Minecraft's PlayerEntity (class_1657): a player with an inventory; the main hand is the selected hotbar slot, the off hand slot 40. */
package net.minecraft;

import java.util.UUID;

public abstract class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661();

	protected class_1657(UUID uuid, int id) {
		super(uuid, id);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	@Override
	public class_1799 method_6047() {
		return inventory.getSelectedStack();
	}

	@Override
	public class_1799 method_6079() {
		return inventory.method_5438(class_1661.OFF_HAND_SLOT);
	}
}
