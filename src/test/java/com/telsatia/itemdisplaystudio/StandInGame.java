package com.telsatia.itemdisplaystudio;

import com.telsatia.itemdisplaystudio.client.config.ConfigManager;
import com.telsatia.itemdisplaystudio.client.config.StudioConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.UUID;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_342;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;

/** The game started once from the mod's start (target/game), reset before each test: no screen, no server, default settings. */
abstract class StandInGame {
	static final Path CONFIG = Path.of("target", "game", "config", "itemdisplaystudio.json");
	static final String CONFIG_AT_START;
	static final class_310 CLIENT;

	static {
		Locale.setDefault(Locale.GERMANY); // a locale that writes decimals with a comma: what the editor shows must still read back
		try {
			// Deleting the file first makes the start write the defaults, which CONFIG_AT_START
			// keeps for LoadTest.
			Files.deleteIfExists(CONFIG);
			// The game launches once; every test shares CLIENT, which is why reset() runs before
			// each one.
			CLIENT = FabricLoader.launch(Path.of("target", "game"));
			CONFIG_AT_START = Files.readString(CONFIG);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@BeforeEach
	void reset() throws Exception {
		// Drops any server left by the previous test, then closes the screen and reloads the
		// default settings.
		if (CLIENT.method_1562() != null) {
			CLIENT.disconnect();
		}
		CLIENT.method_1507(null);
		Files.deleteIfExists(CONFIG);
		ConfigManager.load();
	}

	static StudioConfig config() {
		return ConfigManager.get();
	}

	/** Joins a new server where another player already is; returns that player. */
	static class_3222 join() {
		MinecraftServer server = new MinecraftServer();
		class_3222 other = server.addPlayer(UUID.randomUUID(), payload -> { });
		CLIENT.connect(server);
		// Holding slot 8 lets tests fill slots 0 to 7 without any of them being in hand.
		CLIENT.field_1724.method_31548().setSelectedSlot(8);
		return other;
	}

	static void give(int slot, String id, int count) {
		CLIENT.field_1724.method_31548().setStack(slot, new class_1799(class_7923.field_41178.method_63535(class_2960.method_60656(id)), count));
	}

	/** Presses O in game; the mod sees it on the next tick. */
	static void openEditor() {
		CLIENT.onKey(79);
		CLIENT.tick();
	}

	static void click(int x, int y) {
		// The 2-pixel nudge puts the point inside a widget at the position the tests give.
		CLIENT.field_1755.mouseClicked(x + 2, y + 2);
	}

	static void type(int x, int y, String text) {
		// The text goes to whichever widget the click focused.
		click(x, y);
		((class_342) CLIENT.field_1755.getFocused()).write(text);
	}

	static String file() throws Exception {
		return Files.readString(CONFIG);
	}
}
