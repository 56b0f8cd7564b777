/*
 * Checks how the client sends its resolved display state to the server, at most once per
 * twenty-tick cooldown and only when it changed. It also checks how DisplaySyncNetworking stores
 * that state by player id and forwards it to the other player, and how DisplaySyncClient keeps
 * other players' states until disconnect. Each test joins through StandInGame, where the other
 * player's received list records the payloads sent to it.
 */
package com.telsatia.itemdisplaystudio;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.telsatia.itemdisplaystudio.client.sync.DisplaySyncClient;
import com.telsatia.itemdisplaystudio.client.sync.LocalDisplayStateResolver;
import com.telsatia.itemdisplaystudio.sync.DisplaySyncC2SPayload;
import com.telsatia.itemdisplaystudio.sync.DisplaySyncNetworking;
import com.telsatia.itemdisplaystudio.sync.DisplaySyncS2CPayload;

import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class SyncTest extends StandInGame {
	private static void tick(int times) {
		for (int i = 0; i < times; i++) {
			CLIENT.tick();
		}
	}

	@Test
	void changedStateIsSentEveryTwentyTicksAndForwardedToTheOthers() {
		class_3222 other = join();
		UUID local = CLIENT.field_1724.method_5667();
		give(0, "arrow", 7);
		tick(1);
		// The forwarded JSON equals Gson's encoding of a fresh resolve, so the client sends
		// exactly that state.
		String json = new Gson().toJson(LocalDisplayStateResolver.resolve(CLIENT.field_1724));
		assertEquals(1, other.received.size());
		assertEquals(new DisplaySyncS2CPayload(local.toString(), json), other.received.get(0));
		assertEquals(7, DisplaySyncNetworking.getState(local).entries.get(0).arrowCount);

		give(0, "arrow", 8);
		// After the first send, a cooldown holds: 20 ticks send nothing, and the 21st sends the
		// changed count of 8.
		tick(20);
		assertEquals(1, other.received.size());
		tick(1);
		assertEquals(2, other.received.size());
		assertEquals(8, DisplaySyncNetworking.getState(local).entries.get(0).arrowCount);
		// With no change, 42 more ticks send nothing, so an unchanged state is not sent again.
		tick(42);
		assertEquals(2, other.received.size());
	}

	@Test
	void anUnchangedStateReachesTheNextServerJoined() {
		class_3222 first = join();
		give(0, "arrow", 4);
		tick(21); // one sync whatever the cooldown, which these 21 ticks leave as they found it
		assertEquals(1, first.received.size());
		CLIENT.disconnect();
		// The new server holds no state for this player, so the same unchanged four arrows must
		// still be sent to it once.
		class_3222 other = join();
		give(0, "arrow", 4);
		tick(21);
		assertEquals(1, other.received.size());
		assertEquals(4, DisplaySyncNetworking.getState(CLIENT.field_1724.method_5667()).entries.get(0).arrowCount);
	}

	@Test
	void otherPlayersStatesReachTheClientUntilDisconnect() {
		class_3222 other = join();
		// The state reaches DisplaySyncClient through the server's forwarding.
		ServerPlayNetworking.receive(other, new DisplaySyncC2SPayload("{\"entries\":[{\"itemId\":\"minecraft:bow\"}]}"));
		assertEquals("minecraft:bow", DisplaySyncClient.get(other.method_5667()).entries.get(0).itemId);
		// Disconnecting clears the stored states of other players.
		CLIENT.disconnect();
		assertNull(DisplaySyncClient.get(other.method_5667()));
	}

	@Test
	void nothingIsSentWithoutAServerReceiverAndBadJsonIsKeptEmpty() {
		// Ticking without a connection must not throw.
		assertDoesNotThrow(() -> tick(1));
		// Without a server receiver canSend is false, so nothing is sent and the server stores no
		// state.
		ServerPlayNetworking.PlayPayloadHandler<?> receiver = ServerPlayNetworking.unregisterGlobalReceiver(DisplaySyncC2SPayload.ID.id());
		try {
			class_3222 other = join();
			give(0, "arrow", 9);
			tick(1);
			assertTrue(other.received.isEmpty());
			assertNull(DisplaySyncNetworking.getState(CLIENT.field_1724.method_5667()));
		} finally {
			// Registers the saved receiver again so that later tests still have it.
			ServerPlayNetworking.registerGlobalReceiver(DisplaySyncC2SPayload.ID, (ServerPlayNetworking.PlayPayloadHandler<DisplaySyncC2SPayload>) receiver);
		}
		class_3222 other = join();
		// Unparseable JSON is stored as a state with no entries rather than dropped.
		ServerPlayNetworking.receive(other, new DisplaySyncC2SPayload("{not json"));
		assertTrue(DisplaySyncNetworking.getState(other.method_5667()).entries.isEmpty());
	}
}
