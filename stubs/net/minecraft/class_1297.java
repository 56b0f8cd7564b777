/* Stand-in for Minecraft's Entity (class_1297): a network id and a UUID. */
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	private final UUID uuid;
	private final int id;

	protected class_1297(UUID uuid, int id) {
		this.uuid = uuid;
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public UUID method_5667() {
		return uuid;
	}

	public String method_5845() {
		return uuid.toString();
	}
}
