/*
 * Checks how ConfigManager writes, loads and repairs the settings file at StandInGame's CONFIG
 * path. reset() deletes the file and loads before each test, so the first test sees freshly
 * written defaults. The second test writes its own JSON and calls load() to see how missing, null
 * and out-of-range values are brought back into shape.
 */
package com.telsatia.itemdisplaystudio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.gson.Gson;
import com.telsatia.itemdisplaystudio.client.config.AttachmentPoint;
import com.telsatia.itemdisplaystudio.client.config.ConfigManager;
import com.telsatia.itemdisplaystudio.client.config.ItemDisplayEntry;
import com.telsatia.itemdisplaystudio.client.config.ProfileConfig;
import com.telsatia.itemdisplaystudio.client.config.StudioConfig;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class SettingsTest extends StandInGame {
	@Test
	void firstStartWritesDefaultsAndEditorChangesSurviveReload() throws Exception {
		StudioConfig config = new Gson().fromJson(file(), StudioConfig.class);
		assertEquals(2, config.profiles.size());
		assertEquals(10, config.profiles.get(0).entries.size());
		assertEquals(10, config.profiles.get(1).entries.size());
		assertEquals(1, config.activeProfile);
		assertEquals(9, config.selectedEntryIndex);

		openEditor();
		// The click on the selected quiver entry reaches the file, so loading from disk again
		// shows entry 9 disabled.
		click(724, 116); // Enabled, on the selected quiver entry
		ConfigManager.load();
		assertFalse(config().activeProfile().entries.get(9).enabled);
	}

	@Test
	void loadNormalizesProfilesEntriesNullsAndIndices() throws Exception {
		// Active 5 and selected 12 are out of range, only one profile with three entries is given,
		// and the first entry has a blank label and null fields.
		Files.writeString(CONFIG, "{\"activeProfile\":5,\"selectedEntryIndex\":12,\"profiles\":[{\"name\":\"mine\",\"entries\":["
				+ "{\"label\":\" \",\"itemId\":null,\"attachmentPoint\":null,\"sourceMode\":null},{},{\"itemId\":\"minecraft:bow\"}]}]}");
		ConfigManager.load();
		StudioConfig config = config();
		// Profiles and entries are filled up to two and ten, and the out-of-range indexes fall
		// back to 0.
		assertEquals(2, config.profiles.size());
		assertEquals(0, config.activeProfile);
		assertEquals(0, config.selectedEntryIndex);
		// Both profiles hold the given entries, so the second profile is filled from the first,
		// and both names become Profile 1 and Profile 2, replacing "mine".
		for (int i = 0; i < 2; i++) {
			ProfileConfig profile = config.profiles.get(i);
			assertEquals("Profile " + (i + 1), profile.name);
			assertEquals(10, profile.entries.size());
			ItemDisplayEntry filled = profile.entries.get(0);
			// A blank label becomes Button, null fields become minecraft:air and BODY, and the
			// missing entry at index 3 gets the numbered label Button 4.
			assertEquals("Button", filled.label);
			assertEquals("minecraft:air", filled.itemId);
			assertEquals(AttachmentPoint.BODY, filled.attachmentPoint);
			assertEquals("minecraft:bow", profile.entries.get(2).itemId);
			assertEquals("Button 4", profile.entries.get(3).label);
			// The tenth entry is filled in as the quiver.
			assertEquals("itemdisplaystudio:quiver", profile.entries.get(9).itemId);
		}

		// A negative index is raised to 0, and the single profile is again copied as profile 2.
		Files.writeString(CONFIG, "{\"activeProfile\":-1,\"profiles\":[{\"entries\":[{\"itemId\":\"minecraft:bow\"}]}]}");
		ConfigManager.load();
		assertEquals(0, config().activeProfile);
		assertEquals("minecraft:bow", config().profiles.get(1).entries.get(0).itemId);

		// Unlike the repaired cases, the whole file is dropped here, so profile index 1 from the
		// defaults applies.
		Files.writeString(CONFIG, "{\"activeProfile\":0,\"profiles\":["); // malformed: the defaults are used
		ConfigManager.load();
		assertEquals(1, config().activeProfile);
		assertEquals(10, config().activeProfile().entries.size());
	}
}
