/* Stand-in for Minecraft's ServerPlayerEntity (class_3222): a player on the in-process server. What the server sends it is kept in
 * `received` and handed on to its client. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final MinecraftServer server;
	public final List<class_8710> received = new ArrayList<>();
	private final Consumer<class_8710> client;

	public class_3222(MinecraftServer server, UUID uuid, int id, Consumer<class_8710> client) {
		super(uuid, id);
		this.server = server;
		this.client = client;
	}

	public void deliver(class_8710 payload) {
		received.add(payload);
		client.accept(payload);
	}
}
