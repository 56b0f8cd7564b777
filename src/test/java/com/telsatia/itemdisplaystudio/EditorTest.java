/*
 * Drives StudioEditorScreen through StandInGame's key, click and type helpers, then checks the
 * edited ItemDisplayEntry fields, the widget labels and the saved file. The coordinates are widget
 * positions; click adds 2 to each so that the point lands inside the widget. message() reads a
 * child widget's label by index, and drawnText() renders the current screen into a fresh class_332
 * and collects the strings it drew. The tests pin down which actions reach the file at once and
 * which wait for closing or Save.
 */
package com.telsatia.itemdisplaystudio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.telsatia.itemdisplaystudio.client.config.AttachmentPoint;
import com.telsatia.itemdisplaystudio.client.config.HotbarMatchCategory;
import com.telsatia.itemdisplaystudio.client.config.InventorySearchScope;
import com.telsatia.itemdisplaystudio.client.config.ItemDisplayEntry;
import com.telsatia.itemdisplaystudio.client.config.ItemSourceMode;
import com.telsatia.itemdisplaystudio.client.gui.StudioEditorScreen;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

class EditorTest extends StandInGame {
	private static String message(int index) {
		// Indexes follow the screen's children order; in these tests, indexes 0 to 9 are the entry
		// buttons.
		return CLIENT.field_1755.children().get(index).getMessage().getString();
	}

	private static List<String> drawnText() {
		class_332 context = new class_332();
		// Each call renders into a new context, so only the text of this one render is returned.
		CLIENT.field_1755.method_25394(context, 0, 0, 0.0F);
		return context.texts.stream().map(class_332.DrawnText::text).toList();
	}

	@Test
	void keyOOpensTheEditorOverTheScreenAndOOrCloseButtonSavesAndRestoresIt() throws Exception {
		class_437 previous = new class_437(class_2561.method_43470("Chat")) { };
		// The key press is only acted on at the next tick, so the screen set after the press is
		// already open when the editor opens over it.
		CLIENT.onKey(79);
		CLIENT.method_1507(previous);
		CLIENT.tick();
		assertTrue(CLIENT.field_1755 instanceof StudioEditorScreen);
		// The editor page is made of 44 child widgets.
		assertEquals(44, CLIENT.field_1755.children().size());
		assertTrue(drawnText().contains("Item Display Studio"));

		click(724, 146); // Attachment: saved by closing
		// A second O press closes the editor and brings back the screen it opened over.
		CLIENT.onKey(79);
		assertSame(previous, CLIENT.field_1755);
		assertTrue(file().contains("LEFT_LEG"));

		// With no screen behind it, closing with the button leaves no screen open.
		CLIENT.method_1507(null);
		openEditor();
		click(724, 146);
		click(860, 510); // Close
		assertEquals(null, CLIENT.field_1755);
		assertTrue(file().contains("HEAD"));
	}

	@Test
	void clicksAndTypingEditTheSelectedEntry() throws Exception {
		openEditor();
		// The selected entry's label is wrapped in > and <; entry 2 has no item id yet.
		click(18, 48); // entry 2
		ItemDisplayEntry entry = config().activeProfile().entries.get(1);
		assertEquals("> 2: enter item id <", message(1));
		// Entry 10 is the quiver.
		assertEquals("10: Quiver", message(9));

		// Mode toggles between EXACT and HOTBAR_MATCH; in match mode the entry button shows the
		// category instead of an item.
		click(724, 56); // Mode
		assertEquals(ItemSourceMode.HOTBAR_MATCH, entry.sourceMode);
		assertEquals("> 2: Sword <", message(1));
		// The category button moves from Sword to BOW and sets the entry's label to Bow as well.
		click(724, 86); // Hotbar Match: Sword
		assertEquals(HotbarMatchCategory.BOW, entry.hotbarCategory);
		assertEquals("Bow", entry.label);
		click(724, 56);
		assertEquals(ItemSourceMode.EXACT, entry.sourceMode);

		// The label follows the typed id: "minecraft:golden_axe" becomes "golden axe", without the
		// namespace and with spaces for underscores.
		type(724, 86, "minecraft:golden_axe");
		assertEquals("minecraft:golden_axe", entry.itemId);
		assertEquals("golden axe", entry.label);
		// This toggle turns enabled on, so the entry started out disabled.
		click(724, 116);
		assertTrue(entry.enabled);
		click(724, 176);
		assertEquals(InventorySearchScope.INVENTORY_ONLY, entry.inventorySearchScope);
		click(724, 146);
		assertEquals(AttachmentPoint.LEFT_LEG, entry.attachmentPoint);

		type(880, 288, "200"); // the Pitch row's field
		// 200 is clamped to 180, and the field rewrites itself as "180.0" with a dot, even under
		// the comma-decimal default locale set in StandInGame.
		assertEquals(180.0F, entry.pitch);
		class_342 pitchField = (class_342) CLIENT.field_1755.getFocused();
		assertEquals("180.0", pitchField.method_1882());
		// Partial or non-numeric text leaves the pitch at 180 instead of resetting it.
		for (String ignored : List.of("-", ".", "", "abc")) {
			type(880, 288, ignored);
			assertEquals(180.0F, entry.pitch);
		}
		type(880, 288, "-45");
		// The widget just before the field is the row's slider, whose label follows the typed -45.
		assertEquals("-45.0", CLIENT.field_1755.children().get(CLIENT.field_1755.children().indexOf(pitchField) - 1).getMessage().getString());
		// 772 + 4 + 47 is the middle of the slider, which maps to 0.0, and the text field follows
		// the slider's value.
		CLIENT.field_1755.mouseClicked(772 + 4 + 47, 290); // the middle of the Pitch slider
		assertEquals(0.0F, entry.pitch);
		assertEquals("0.0", pitchField.method_1882());
		// The slider's edit is already in the file, together with the item id typed earlier.
		assertTrue(file().contains("\"pitch\": 0.0") && file().contains("minecraft:golden_axe"));

		click(880, 234); // the Y row's field, typed key by key
		class_342 yField = (class_342) CLIENT.field_1755.getFocused();
		// Writing one key at a time passes through the partial text "0.", which must not spoil the
		// final 0.5 or the field's text.
		for (String key : List.of("0", ".", "5")) {
			yField.write(key);
		}
		assertEquals(0.5F, entry.offsetY);
		assertEquals("0.5", yField.method_1882());
	}

	@Test
	void profilesSwitchCopyAndSave() throws Exception {
		openEditor();
		// Profile 1 is index 0; its first entry is in hotbar-match mode and shows Sword, and its
		// second shows shield.
		click(18, 464); // Profile 1
		assertEquals(0, config().activeProfile);
		assertEquals("> 1: Sword <", message(0));
		assertEquals("2: shield", message(1));

		// Copying gives the other profile entries with identical JSON, yet not equal to profile
		// 1's own entry objects, and it keeps the name Profile 2.
		click(18, 488); // Copy To Other
		Gson gson = new Gson();
		assertEquals(gson.toJson(config().profiles.get(0).entries), gson.toJson(config().profiles.get(1).entries));
		assertEquals("Profile 2", config().profiles.get(1).name);
		assertNotEquals(config().profiles.get(0).entries.get(0), config().profiles.get(1).entries.get(0));

		click(724, 146); // Attachment: not saved until Save
		assertFalse(file().contains("LEFT_LEG"));
		click(100, 488); // Save
		assertTrue(file().contains("LEFT_LEG"));
	}

	@Test
	void helpButtonsShowTheirTextUntilClickedAgain() {
		openEditor();
		// Help buttons sit in the column at x 894; only one help text is shown at a time, and
		// clicking the same button again hides it.
		click(894, 56);
		assertTrue(drawnText().contains("Exact item: Looks for exact item ID"));
		click(894, 176);
		assertTrue(drawnText().contains("Scans hotbar, inventory or both for the item and displays it"));
		assertFalse(drawnText().contains("Exact item: Looks for exact item ID"));
		click(894, 176);
		assertFalse(drawnText().contains("Scans hotbar, inventory or both for the item and displays it"));
	}
}
