/* The example: plays the host for one short run of Item Display Studio in the stand-in game (stubs/). It starts the game with the mod
 * as Fabric would, joins the in-process server where a second player already is, gives the local player items, edits an entry in the
 * editor with clicks and typing, syncs, and prints what the player renderer drew for both players and what the server holds. */
package example;

import com.telsatia.itemdisplaystudio.sync.DisplaySyncC2SPayload;
import com.telsatia.itemdisplaystudio.sync.DisplaySyncNetworking;
import com.telsatia.itemdisplaystudio.sync.DisplaySyncS2CPayload;
import com.telsatia.itemdisplaystudio.sync.SyncedDisplayEntry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11659;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1007;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_898;
import net.minecraft.server.MinecraftServer;

import org.joml.Vector3f;

public final class ItemDisplayStudioExample {
	public static void main(String[] args) throws Exception {
		// Deleting the saved config under the game directory's config folder, where
		// FabricLoader.getConfigDir points, makes each run start without settings from an earlier
		// one; deleteIfExists does nothing if it is absent.
		Path gameDir = Path.of("target", "example");
		Files.deleteIfExists(gameDir.resolve("config/itemdisplaystudio.json"));
		// launch runs the mods' main and client entrypoints only on its first call; a later call
		// returns the same client without starting anything again.
		class_310 client = FabricLoader.launch(gameDir);

		MinecraftServer server = new MinecraftServer();
		// The second player joins first, and its payload handler does nothing; what the server
		// sent it is read back from second.received at the end.
		class_3222 second = server.addPlayer(UUID.randomUUID(), payload -> { });
		// connect adds the local player, then builds the client world from every player on the
		// server's list, so field_1687 holds both players and field_1724 is the local one.
		client.connect(server);
		class_1661 inventory = client.field_1724.method_31548();
		inventory.setStack(0, stack("iron_sword", 1));
		inventory.setStack(1, stack("bow", 1));
		inventory.setStack(2, stack("arrow", 12));
		inventory.setStack(3, stack("golden_axe", 1));
		inventory.setSelectedSlot(8);

		// With no screen open, onKey only counts the press on the key bindings; the open screen is
		// read after tick(), which fires the end-of-tick event.
		client.onKey(79); // O
		client.tick();
		class_437 editor = client.field_1755;
		System.out.println("Pressed O: " + editor.getClass().getSimpleName() + " is open");
		click(editor, 18, 464); // Profile 1
		// Rows are stepped 24 pixels from y = 24, so entry 9 (index 8) is clicked at 24 + 8 * 24 =
		// 216.
		click(editor, 18, 24 + 8 * 24); // entry 9
		click(editor, 724, 116); // Enabled
		type(editor, 724, 86, "minecraft:golden_axe");
		type(editor, 880, 234, "0.5"); // the Y row's field
		System.out.println("Edited entry 9: " + editor.children().get(8).getMessage().getString());
		// A screen is open now, so the key goes to that screen's key handler instead of the key
		// bindings.
		client.onKey(79);
		System.out.println("Pressed O again: open screen is " + client.field_1755);

		for (int i = 0; i < 21; i++) {
			client.tick();
		}
		// Stands in for the second player's client sending its state: receive passes the payload
		// through the C2S payload registry and calls the receiver registered for its id, with the
		// second player as sender.
		ServerPlayNetworking.receive(second, new DisplaySyncC2SPayload(
				"{\"entries\":[{\"itemId\":\"minecraft:trident\",\"attachmentPoint\":\"RIGHT_LEG\",\"scale\":1.0}]}"));

		class_1007 renderer = new class_1007(new class_5617.class_5618(new class_898()), false);
		draw(renderer, "Local player", client.field_1724);
		draw(renderer, "Second player", (class_1657) client.field_1687.method_8469(second.getId()));
		System.out.println("Server holds for the local player:");
		for (SyncedDisplayEntry entry : DisplaySyncNetworking.getState(client.field_1724.method_5667()).entries) {
			System.out.printf("  %s at %s, offset (%.2f, %.2f, %.2f)%n", entry.quiver ? "quiver with " + entry.arrowCount + " arrows" : entry.itemId,
					entry.attachmentPoint, entry.offsetX, entry.offsetY, entry.offsetZ);
		}
		DisplaySyncS2CPayload last = (DisplaySyncS2CPayload) second.received.get(second.received.size() - 1);
		System.out.println("Second player received " + second.received.size() + " states; the last, for " + last.playerUuid() + ": " + last.json());
	}

	private static class_1799 stack(String id, int count) {
		return new class_1799(class_7923.field_41178.method_63535(class_2960.method_60656(id)), count);
	}

	private static void click(class_437 screen, int x, int y) {
		screen.mouseClicked(x + 2, y + 2);
	}

	private static void type(class_437 screen, int x, int y, String text) {
		// A click sets the text field to select all its text, so write replaces what was there
		// instead of appending to it.
		click(screen, x, y);
		((class_342) screen.getFocused()).write(text);
	}

	private static void draw(class_1007 renderer, String who, class_1657 player) {
		// A fresh recorder per call keeps each player's submissions apart; render runs the
		// renderer's features in order on a state built with tick progress 0.
		class_11659.Recorder queue = new class_11659.Recorder();
		renderer.render(renderer.getAndUpdateRenderState(player, 0.0F), new class_4587(), queue, 0xF000F0);
		System.out.println(who + " drawn:");
		for (class_11659.Recorder.Submitted s : queue.submitted) {
			// The translation part of the submitted pose matrix gives where that part or item was
			// placed.
			Vector3f at = s.pose().getTranslation(new Vector3f());
			String what = s.item() != null ? s.item() + " (" + s.displayContext().name + ")" : s.texture() + " parts " + s.visibleParts();
			System.out.printf("  order %d: %s at (%.3f, %.3f, %.3f)%n", s.order(), what, at.x, at.y, at.z);
		}
	}
}
