/* Stand-in for Minecraft's MutableText (class_5250): a literal or a translation key, with a style. LANGUAGE holds the en_us lang files
 * of the mods the loader started; a key missing there shows as itself. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5250 implements class_2561 {
	public static final Map<String, String> LANGUAGE = new HashMap<>();

	private final String literal;
	private final String key;
	private class_2583 style = class_2583.field_24360;

	class_5250(String literal, String key) {
		this.literal = literal;
		this.key = key;
	}

	public class_5250 method_27692(class_124 formatting) {
		style = new class_2583(formatting.color);
		return this;
	}

	public class_5250 method_10862(class_2583 style) {
		this.style = style;
		return this;
	}

	public class_2583 getStyle() {
		return style;
	}

	@Override
	public String getString() {
		return literal != null ? literal : LANGUAGE.getOrDefault(key, key);
	}
}
