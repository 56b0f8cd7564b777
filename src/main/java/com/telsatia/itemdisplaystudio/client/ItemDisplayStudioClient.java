/*
 * Client entry point that loads the config, initializes DisplaySyncClient, registers the two
 * quiver model layers and an editor key binding, then hooks a handler that runs at the end of
 * every client tick. Each tick the handler first tries to send the locally resolved display state
 * to the server, then polls the editor key and toggles a StudioEditorScreen. Sending is throttled
 * by syncCooldown and skipped by comparing against lastSyncedJson. Both are static and live across
 * ticks, and lastSyncedJson is cleared on disconnect so the next connection sends its state again.
 */
package com.telsatia.itemdisplaystudio.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telsatia.itemdisplaystudio.client.config.ConfigManager;
import com.telsatia.itemdisplaystudio.client.gui.StudioEditorScreen;
import com.telsatia.itemdisplaystudio.client.render.quiver.QuiverModel;
import com.telsatia.itemdisplaystudio.client.sync.DisplaySyncClient;
import com.telsatia.itemdisplaystudio.client.sync.LocalDisplayStateResolver;
import com.telsatia.itemdisplaystudio.sync.DisplaySyncC2SPayload;
import com.telsatia.itemdisplaystudio.sync.SyncedDisplayState;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_11908;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class ItemDisplayStudioClient implements ClientModInitializer {
	public static final String MOD_ID = "itemdisplaystudio";

	private static final class_304.class_11900 KEY_CATEGORY = class_304.class_11900.method_74698(
		class_2960.method_60655(MOD_ID, "general")
	);

	/**
	 * Default Gson without pretty printing, so each state serializes to one compact string that is
	 * compared with plain equals against lastSyncedJson.
	 */
	private static final Gson GSON = new GsonBuilder().create();

	private static class_304 openEditorKey;

	/* Throttle sync and remember the last sent state to avoid spamming the server each tick */
	private static int syncCooldown = 0;
	/**
	 * The empty string marks that nothing has been sent on this connection; any serialized state
	 * differs from it, so the first resolve always sends.
	 */
	private static String lastSyncedJson = "";

	/**
	 * Returns false until onInitializeClient has stored the binding, so a call before
	 * initialization never matches.
	 */
	public static boolean isOpenEditorKey(class_11908 keyInput) {
		return openEditorKey != null && openEditorKey.method_1417(keyInput);
	}

	@Override
	public void onInitializeClient() {
		ConfigManager.load();
		DisplaySyncClient.init();

		/* Register quiver model layers. */
		EntityModelLayerRegistry.registerModelLayer(QuiverModel.QUIVER_LAYER, QuiverModel::createBodyLayer);
		EntityModelLayerRegistry.registerModelLayer(QuiverModel.ARROWS_LAYER, QuiverModel::createArrowBodyLayer);

		openEditorKey = KeyBindingHelper.registerKeyBinding(
				new class_304("key.itemdisplaystudio.open_editor", class_3675.class_307.field_1668, 79, KEY_CATEGORY)
		);

		// Registered only after openEditorKey is assigned, because onClientTick calls
		// openEditorKey.method_1436 without a null check.
		ClientTickEvents.END_CLIENT_TICK.register(this::onClientTick);
		ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> lastSyncedJson = "");
	}

	private void onClientTick(class_310 client) {
		syncDisplayState(client);

		// Loops until method_1436 returns false, toggling once per true result, so two true
		// results in one tick leave the screen as it was.
		while (openEditorKey.method_1436()) {
			if (client.field_1755 instanceof StudioEditorScreen studioScreen) {
				studioScreen.method_25419();
			} else {
				// The current field_1755 is passed to the new StudioEditorScreen before
				// method_1507 replaces it.
				client.method_1507(new StudioEditorScreen(client.field_1755));
			}
		}
	}

	/**
	 * These early returns leave syncCooldown untouched, so once field_1724, method_1562() and the
	 * payload channel are all available, the state is resolved on that same tick.
	 */
	private void syncDisplayState(class_310 client) {
		if (client.field_1724 == null || client.method_1562() == null) {
			return;
		}

		if (!ClientPlayNetworking.canSend(DisplaySyncC2SPayload.ID)) {
			return;
		}

		// After each resolve the cooldown is set to 20 and counts down one per tick, so 20 ticks
		// are skipped and the state is resolved once every 21 ticks.
		if (syncCooldown > 0) {
			syncCooldown--;
			return;
		}

		SyncedDisplayState state = LocalDisplayStateResolver.resolve(client.field_1724);
		String json = GSON.toJson(state);
		// Only a changed serialization is sent, but the cooldown is reset either way, so an
		// unchanged state still costs a resolve and a serialize every 21 ticks.
		if (!json.equals(lastSyncedJson)) {
			ClientPlayNetworking.send(new DisplaySyncC2SPayload(json));
			lastSyncedJson = json;
		}

		syncCooldown = 20;
	}
}
