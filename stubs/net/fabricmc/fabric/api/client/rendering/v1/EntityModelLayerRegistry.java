/* Stand-in for Fabric API's EntityModelLayerRegistry: the model layers mods add; loadModels() is the game's model loading, which bakes
 * each registered layer's data. */
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
	private static final Map<class_5601, TexturedModelDataProvider> PROVIDERS = new LinkedHashMap<>();

	private EntityModelLayerRegistry() {
	}

	public static void registerModelLayer(class_5601 layer, TexturedModelDataProvider provider) {
		if (PROVIDERS.putIfAbsent(layer, provider) != null) {
			throw new IllegalArgumentException("Cannot register the model layer " + layer + " twice");
		}
	}

	public static Map<class_5601, class_5607> loadModels() {
		Map<class_5601, class_5607> models = new LinkedHashMap<>();
		PROVIDERS.forEach((layer, provider) -> models.put(layer, provider.createModelData()));
		return models;
	}

	@FunctionalInterface
	public interface TexturedModelDataProvider {
		class_5607 createModelData();
	}
}
