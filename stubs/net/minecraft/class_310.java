/* Stand-in for Minecraft's MinecraftClient (class_310): the one client with a 960x540 GUI, the open screen, and the world, player and
 * connection while joined to the in-process server. No window: tick(), onKey() and connect()/disconnect() are what the game loop,
 * the keyboard and the multiplayer screen would call. */
package net.minecraft;

import java.util.UUID;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.server.MinecraftServer;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();

	public class_437 field_1755;
	public class_746 field_1724;
	public class_638 field_1687;
	public final class_327 textRenderer = new class_327();
	private class_634 networkHandler;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_634 method_1562() {
		return networkHandler;
	}

	public void method_1507(class_437 screen) {
		if (field_1755 != null) {
			field_1755.removed();
		}
		field_1755 = screen;
		if (screen != null) {
			screen.init(this, 960, 540);
		}
	}

	public void tick() {
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}

	/** A key pressed: the open screen gets it, else the key bindings on that key count it. */
	public void onKey(int key) {
		if (field_1755 != null) {
			field_1755.method_25404(new class_11908(key, 0, 0));
		} else {
			class_304.onKeyPressed(key);
		}
	}

	/** Joins the server: the server adds this client's player, and the world holds it and the players already there. */
	public void connect(MinecraftServer server) {
		class_3222 self = server.addPlayer(UUID.randomUUID(), ClientPlayNetworking::receive);
		field_1687 = new class_638();
		for (class_3222 other : server.method_3760().method_14571()) {
			field_1687.addEntity(other == self ? new class_746(self.method_5667(), self.getId()) : new class_745(other.method_5667(), other.getId()));
		}
		field_1724 = (class_746) field_1687.method_8469(self.getId());
		networkHandler = new class_634(self);
	}

	public void disconnect() {
		ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(networkHandler, this);
		networkHandler.player().server.method_3760().method_14571().remove(networkHandler.player());
		networkHandler = null;
		field_1687 = null;
		field_1724 = null;
	}
}
