/*
 * Checks what the mod's start left behind after StandInGame's single launch: both sync payloads
 * survive the registry's encode and decode, and the server has a receiver for the client-to-server
 * id. It also checks that the editor key has code 79 in the mod's own category, and that both
 * quiver model layers load. Last, the config read right after launch must hold two profiles, with
 * profile index 1 and entry 9 selected.
 */
package com.telsatia.itemdisplaystudio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.telsatia.itemdisplaystudio.client.config.StudioConfig;
import com.telsatia.itemdisplaystudio.client.render.quiver.QuiverModel;
import com.telsatia.itemdisplaystudio.sync.DisplaySyncC2SPayload;
import com.telsatia.itemdisplaystudio.sync.DisplaySyncS2CPayload;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_304;

import org.junit.jupiter.api.Test;

class LoadTest extends StandInGame {
	@Test
	void startRegistersPayloadsReceiverKeyLayersAndWritesConfig() {
		DisplaySyncC2SPayload c2s = new DisplaySyncC2SPayload("{}");
		DisplaySyncS2CPayload s2c = new DisplaySyncS2CPayload("uuid", "{}");
		// transfer() encodes the payload with its registered codec and decodes it again, so
		// equality shows each codec keeps every field.
		assertEquals(c2s, PayloadTypeRegistry.playC2S().transfer(c2s));
		assertEquals(s2c, PayloadTypeRegistry.playS2C().transfer(s2c));
		assertTrue(ServerPlayNetworking.getGlobalReceivers().contains(DisplaySyncC2SPayload.ID.id()));

		class_304 key = class_304.byId("key.itemdisplaystudio.open_editor");
		assertEquals(79, key.code);
		assertEquals("itemdisplaystudio:general", key.category.id().toString());
		assertEquals("Item Display Studio", key.category.getLabel().getString());

		assertTrue(EntityModelLayerRegistry.loadModels().keySet().containsAll(java.util.List.of(QuiverModel.QUIVER_LAYER, QuiverModel.ARROWS_LAYER)));

		// CONFIG_AT_START is read right after launch, before any reset deletes the file and loads
		// it again.
		StudioConfig written = new Gson().fromJson(CONFIG_AT_START, StudioConfig.class);
		assertEquals(2, written.profiles.size());
		assertEquals(1, written.activeProfile);
		assertEquals(9, written.selectedEntryIndex);
	}
}
