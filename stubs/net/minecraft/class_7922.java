/* Stand-in for Minecraft's DefaultedRegistry (class_7922, a Registry, class_2378): values and ids both ways, a default for what is not
 * registered, and tags. */
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public class class_7922<T> {
	private final class_2960 defaultId;
	private final Map<class_2960, T> byId = new HashMap<>();
	private final Map<T, class_2960> ids = new IdentityHashMap<>();
	private final Map<class_6862<T>, Set<T>> tags = new HashMap<>();

	public class_7922(class_2960 defaultId) {
		this.defaultId = defaultId;
	}

	/**
	 * Accepts new entries at any time, unlike Minecraft's registries, which throw once they are
	 * frozen after bootstrap; a duplicate id throws in both.
	 */
	public T register(class_2960 id, T value) {
		if (byId.putIfAbsent(id, value) != null) {
			throw new IllegalStateException("Duplicate id " + id);
		}
		ids.put(value, id);
		return value;
	}

	public void bindTag(class_6862<T> tag, class_2960... members) {
		Set<T> values = tags.computeIfAbsent(tag, t -> new HashSet<>());
		for (class_2960 member : members) {
			values.add(byId.get(member));
		}
	}

	public boolean isIn(class_6862<T> tag, T value) {
		return tags.getOrDefault(tag, Set.of()).contains(value);
	}

	public class_2960 method_10221(T value) {
		return ids.getOrDefault(value, defaultId);
	}

	public boolean method_10250(class_2960 id) {
		return byId.containsKey(id);
	}

	public T method_63535(class_2960 id) {
		return byId.getOrDefault(id, byId.get(defaultId));
	}
}
