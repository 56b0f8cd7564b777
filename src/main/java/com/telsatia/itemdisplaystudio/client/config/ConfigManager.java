/*
 * Loads, repairs and saves the client StudioConfig as pretty-printed JSON in
 * itemdisplaystudio.json under the loader's config directory, keeping it in one static field.
 * get() loads lazily on first use. load() writes defaults when the file is absent; otherwise it
 * parses the file, falls back to defaults on read or parse errors, then normalizes. Normalizing
 * enforces exactly two profiles named by position, at least ten entries each, no null or blank
 * fields, and in-range indices. save() writes through get() and drops I/O errors.
 */
package com.telsatia.itemdisplaystudio.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public final class ConfigManager {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("itemdisplaystudio.json");

	private static StudioConfig config;

	private ConfigManager() {
	}

	public static StudioConfig get() {
		if (config == null) {
			load();
		}
		return config;
	}

	public static void load() {
		// A missing file returns without normalizing; createDefault already yields two ten-entry
		// profiles with activeProfile 1 and selectedEntryIndex 9 in range.
		if (Files.notExists(FILE)) {
			config = StudioConfig.createDefault();
			save();
			return;
		}

		try (Reader reader = Files.newBufferedReader(FILE)) {
			config = GSON.fromJson(reader, StudioConfig.class);
			// Gson returns null for an empty file, so that case also falls back to defaults.
			if (config == null) {
				config = StudioConfig.createDefault();
			}
		} catch (IOException | JsonParseException ex) {
			config = StudioConfig.createDefault();
		}

		normalize();
	}

	private static void normalize() {
		if (config == null) {
			config = StudioConfig.createDefault();
		}

		if (config.profiles == null || config.profiles.isEmpty()) {
			config.profiles = StudioConfig.createDefault().profiles;
		}

		while (config.profiles.size() < 2) {
			// Grows the list by copying the active profile, with its index clamped into range,
			// under the next name; for example one profile with activeProfile 1 clamps to index 0
			// and is copied as Profile 2.
			ProfileConfig template = config.profiles.isEmpty() ? ProfileConfig.createNamed("Profile " + (config.profiles.size() + 1)) : copyProfile(config.profiles.get(Math.max(0, Math.min(config.activeProfile, config.profiles.size() - 1))), "Profile " + (config.profiles.size() + 1));
			config.profiles.add(template);
		}

		if (config.profiles.size() > 2) {
			// Extra profiles are dropped by copying the first two into a new list, so the field no
			// longer holds a subList view backed by the old list.
			config.profiles = new ArrayList<>(config.profiles.subList(0, 2));
		}

		for (int i = 0; i < config.profiles.size(); i++) {
			ProfileConfig profile = config.profiles.get(i);
			// Names are overwritten by position, so any saved profile name is replaced with
			// Profile 1 or Profile 2.
			profile.name = "Profile " + (i + 1);
			if (profile.entries == null) {
				profile.entries = new ArrayList<>();
			}
			// Pads to ten entries and never trims longer lists. With seven entries this adds
			// Button 8, Button 9, then a quiver entry on BODY at index 9, all disabled by the
			// entry default.
			while (profile.entries.size() < 10) {
				ItemDisplayEntry entry = new ItemDisplayEntry();
				entry.label = "Button " + (profile.entries.size() + 1);
				if (profile.entries.size() == 9) {
					entry.label = "Quiver Button";
					entry.itemId = "itemdisplaystudio:quiver";
					entry.attachmentPoint = AttachmentPoint.BODY;
				}
				profile.entries.add(entry);
			}
			for (ItemDisplayEntry entry : profile.entries) {
				if (entry.attachmentPoint == null) {
					entry.attachmentPoint = AttachmentPoint.BODY;
				}
				if (entry.itemId == null) {
					entry.itemId = "minecraft:air";
				}
				if (entry.sourceMode == null) {
					entry.sourceMode = ItemSourceMode.EXACT;
				}
				if (entry.hotbarCategory == null) {
					entry.hotbarCategory = HotbarMatchCategory.SWORD;
				}
				if (entry.inventorySearchScope == null) {
					entry.inventorySearchScope = InventorySearchScope.HOTBAR_ONLY;
				}
				if (entry.label == null || entry.label.isBlank()) {
					entry.label = "Button";
				}
			}
		}

		// An out-of-range index resets to 0 rather than clamping, so 5 becomes 0, not 1.
		if (config.activeProfile < 0 || config.activeProfile >= config.profiles.size()) {
			config.activeProfile = 0;
		}

		// The selected index is checked only against the active profile's entry count.
		int entryCount = config.activeProfile().entries.size();
		if (config.selectedEntryIndex < 0 || config.selectedEntryIndex >= entryCount) {
			config.selectedEntryIndex = 0;
		}
	}

	/**
	 * Entries are copied one by one through ItemDisplayEntry.copy, so later edits to one profile
	 * do not change the other. A null source yields an empty profile that the padding loop then
	 * fills.
	 */
	private static ProfileConfig copyProfile(ProfileConfig source, String name) {
		ProfileConfig copy = new ProfileConfig();
		copy.name = name;
		if (source != null && source.entries != null) {
			for (ItemDisplayEntry entry : source.entries) {
				copy.entries.add(entry.copy());
			}
		}
		return copy;
	}

	/**
	 * Calls get(), so saving before any load triggers load() first. load() only calls save() after
	 * config is assigned, so the two cannot recurse.
	 */
	public static void save() {
		try {
			Files.createDirectories(FILE.getParent());
			try (Writer writer = Files.newBufferedWriter(FILE)) {
				GSON.toJson(get(), writer);
			}
		} catch (IOException ignored) {
		}
	}
}
