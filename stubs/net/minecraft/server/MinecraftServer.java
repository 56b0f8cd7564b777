/* Stand-in for Minecraft's MinecraftServer: one in-process server. A player joins with a connection to its client and gets the next entity id. */
package net.minecraft.server;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_8710;

public class MinecraftServer {
	private final class_3324 playerManager = new class_3324();
	/**
	 * Entity ids count up per server here; Minecraft draws them from one static counter in Entity.
	 */
	private int nextEntityId = 1;

	public class_3324 method_3760() {
		return playerManager;
	}

	public class_3222 addPlayer(UUID uuid, Consumer<class_8710> client) {
		class_3222 player = new class_3222(this, uuid, nextEntityId++, client);
		playerManager.method_14571().add(player);
		return player;
	}
}
