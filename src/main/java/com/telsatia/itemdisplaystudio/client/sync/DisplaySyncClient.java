/*
 * Keeps this client's latest display state for each player, filled from server messages and read
 * by UUID through get. init must run once to register the receiver and a disconnect hook, which
 * empties the map so that states never carry over into the next connection.
 */
package com.telsatia.itemdisplaystudio.client.sync;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telsatia.itemdisplaystudio.sync.DisplaySyncS2CPayload;
import com.telsatia.itemdisplaystudio.sync.SyncedDisplayState;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public final class DisplaySyncClient {
	private static final Gson GSON = new GsonBuilder().create();
	private static final Map<UUID, SyncedDisplayState> STATES = new ConcurrentHashMap<>();

	private DisplaySyncClient() {
	}

	public static void init() {
		ClientPlayNetworking.registerGlobalReceiver(DisplaySyncS2CPayload.ID, (payload, context) -> {
			try {
				// A malformed UUID string or bad JSON throws here, and the catch drops the
				// message, so any earlier state for that player stays in place.
				UUID uuid = UUID.fromString(payload.playerUuid());
				SyncedDisplayState state = GSON.fromJson(payload.json(), SyncedDisplayState.class);
				if (state == null) {
					state = new SyncedDisplayState();
				}

				STATES.put(uuid, state);
			} catch (Exception ignored) {
			}
		});

		ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> STATES.clear());
	}

	public static SyncedDisplayState get(UUID uuid) {
		return STATES.get(uuid);
	}
}
