/*
 * Registers both sync payload types, then relays each client's display JSON to every other
 * connected player and keeps a parsed copy per sender. The relay forwards the original text
 * untouched, so when parsing fails the stored copy is an empty state while others still receive
 * the raw JSON. init must run before payloads of either type are sent or received.
 */
package com.telsatia.itemdisplaystudio.sync;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public final class DisplaySyncNetworking {
	private static final Gson GSON = new GsonBuilder().create();
	private static final Map<UUID, SyncedDisplayState> STATES = new ConcurrentHashMap<>();

	private DisplaySyncNetworking() {
	}

	public static void init() {
		PayloadTypeRegistry.playC2S().register(DisplaySyncC2SPayload.TYPE.comp_2243(), DisplaySyncC2SPayload.TYPE.comp_2244());
		PayloadTypeRegistry.playS2C().register(DisplaySyncS2CPayload.TYPE.comp_2243(), DisplaySyncS2CPayload.TYPE.comp_2244());

		ServerPlayNetworking.registerGlobalReceiver(DisplaySyncC2SPayload.ID, (payload, context) -> {
			SyncedDisplayState state = parse(payload.json());
			STATES.put(context.player().method_5667(), state);

			// The sender's id goes out as text from method_5845, and clients turn it back into a
			// UUID with UUID.fromString.
			DisplaySyncS2CPayload forwarded = new DisplaySyncS2CPayload(context.player().method_5845(), payload.json());
			for (class_3222 target : context.server().method_3760().method_14571()) {
				if (target == context.player()) {
					continue;
				}
				ServerPlayNetworking.send(target, forwarded);
			}
		});
	}

	private static SyncedDisplayState parse(String json) {
		try {
			SyncedDisplayState state = GSON.fromJson(json, SyncedDisplayState.class);
			// A null parse result and any thrown exception both give an empty state, so STATES
			// never holds null.
			return state == null ? new SyncedDisplayState() : state;
		} catch (Exception ignored) {
			return new SyncedDisplayState();
		}
	}

	public static SyncedDisplayState getState(UUID uuid) {
		return STATES.get(uuid);
	}
}
