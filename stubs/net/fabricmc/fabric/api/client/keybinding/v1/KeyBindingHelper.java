/* Stand-in for Fabric API's KeyBindingHelper: adds a mod's key binding to the game's key list, once. */
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
	private static final List<class_304> MOD_KEY_BINDINGS = new ArrayList<>();

	private KeyBindingHelper() {
	}

	public static class_304 registerKeyBinding(class_304 binding) {
		for (class_304 existing : MOD_KEY_BINDINGS) {
			if (existing.translationKey.equals(binding.translationKey)) {
				throw new IllegalArgumentException("Attempted to register a key binding twice: " + binding.translationKey);
			}
		}
		MOD_KEY_BINDINGS.add(binding);
		return binding;
	}
}
