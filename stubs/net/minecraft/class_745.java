/* Stand-in for Minecraft's OtherClientPlayerEntity (class_745): another player as the local client sees it. */
package net.minecraft;

import java.util.UUID;

public class class_745 extends class_1657 {
	public class_745(UUID uuid, int id) {
		super(uuid, id);
	}
}
