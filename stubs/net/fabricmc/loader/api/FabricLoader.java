/* Stand-in for Fabric Loader: the config directory under the game directory, and launch(), the start. It starts the game once with
 * every mod on the classpath as Fabric does: reads each fabric.mod.json, loads the mod's en_us lang file, bootstraps the vanilla items,
 * then runs the "main" entrypoints and after them the "client" ones. The mixins the mods name are woven in at build time (MixinApplier). */
package net.fabricmc.loader.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.invoke.MethodHandles;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_5250;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private static final Gson GSON = new Gson();

	private Path gameDir;

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getConfigDir() {
		return gameDir.resolve("config");
	}

	public static synchronized class_310 launch(Path gameDir) throws Exception {
		if (INSTANCE.gameDir != null) {
			return class_310.method_1551();
		}
		INSTANCE.gameDir = gameDir;
		ClassLoader loader = FabricLoader.class.getClassLoader();
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
			try (InputStream in = url.openStream()) {
				JsonObject mod = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
				mods.add(mod);
				InputStream lang = loader.getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
				if (lang != null) {
					try (lang) {
						class_5250.LANGUAGE.putAll(GSON.fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), Map.class));
					}
				}
			}
		}
		MethodHandles.lookup().ensureInitialized(class_1802.class);
		for (String side : List.of("main", "client")) {
			for (JsonObject mod : mods) {
				JsonArray entrypoints = mod.getAsJsonObject("entrypoints").getAsJsonArray(side);
				for (int i = 0; entrypoints != null && i < entrypoints.size(); i++) {
					Object entrypoint = Class.forName(entrypoints.get(i).getAsString()).getConstructor().newInstance();
					if (side.equals("main")) {
						((ModInitializer) entrypoint).onInitialize();
					} else {
						((ClientModInitializer) entrypoint).onInitializeClient();
					}
				}
			}
		}
		return class_310.method_1551();
	}
}
