/* Stand-in for Minecraft's KeyBinding (class_304): a named binding on a key code in a category. A key pressed with no screen open counts
 * on the bindings of that key; wasPressed consumes one press. */
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_304 {
	private static final Map<String, class_304> KEYS_BY_ID = new LinkedHashMap<>();

	public final String translationKey;
	public final int code;
	public final class_11900 category;
	private int timesPressed;

	public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
		this.translationKey = translationKey;
		this.code = code;
		this.category = category;
		KEYS_BY_ID.put(translationKey, this);
	}

	public static class_304 byId(String id) {
		return KEYS_BY_ID.get(id);
	}

	public static void onKeyPressed(int code) {
		for (class_304 binding : KEYS_BY_ID.values()) {
			if (binding.code == code) {
				binding.timesPressed++;
			}
		}
	}

	public boolean method_1436() {
		if (timesPressed == 0) {
			return false;
		}
		timesPressed--;
		return true;
	}

	/**
	 * Checks the default code only; the game matches the bound key, or the scancode for unknown
	 * keys.
	 */
	public boolean method_1417(class_11908 input) {
		return input.key() == code;
	}

	public record class_11900(class_2960 id) {
		private static final List<class_11900> ORDER = new ArrayList<>();

		public static class_11900 method_74698(class_2960 id) {
			class_11900 category = new class_11900(id);
			if (ORDER.contains(category)) {
				throw new IllegalArgumentException("Category '" + id + "' is already registered");
			}
			ORDER.add(category);
			return category;
		}

		public class_2561 getLabel() {
			return class_2561.method_43471("key.category." + id.namespace() + "." + id.path());
		}
	}
}
