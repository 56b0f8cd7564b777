/* Stand-in for Fabric API's ServerPlayNetworking on the in-process server: global receivers, send() to a player's connection, and
 * receive(), where a payload a player's client sent arrives. */
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	private ServerPlayNetworking() {
	}

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(id.id(), handler) == null;
	}

	public static PlayPayloadHandler<?> unregisterGlobalReceiver(class_2960 id) {
		return RECEIVERS.remove(id);
	}

	public static Set<class_2960> getGlobalReceivers() {
		return RECEIVERS.keySet();
	}

	public static void send(class_3222 player, class_8710 payload) {
		player.deliver(PayloadTypeRegistry.playS2C().transfer(payload));
	}

	@SuppressWarnings("unchecked")
	public static void receive(class_3222 player, class_8710 payload) {
		class_8710 received = PayloadTypeRegistry.playC2S().transfer(payload);
		PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(received.method_56479().id());
		if (handler != null) {
			// Runs the handler at once on the calling thread, whereas Fabric runs received play
			// payload handlers on the server thread.
			handler.receive(received, new Context(player.server, player));
		}
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	/**
	 * Holds only the server and player; Fabric's Context also offers a response sender.
	 */
	public record Context(MinecraftServer server, class_3222 player) {
	}
}
