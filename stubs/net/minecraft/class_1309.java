/* Stand-in for Minecraft's LivingEntity (class_1309): an entity with a main hand and an off hand. */
package net.minecraft;

import java.util.UUID;

public abstract class class_1309 extends class_1297 {
	protected class_1309(UUID uuid, int id) {
		super(uuid, id);
	}

	public abstract class_1799 method_6047();

	public abstract class_1799 method_6079();
}
