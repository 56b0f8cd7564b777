/* Stand-in for Minecraft's Identifier (class_2960): a namespace and a path, checked for the characters the game allows. */
package net.minecraft;

public record class_2960(String namespace, String path) {
	public class_2960 {
		if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9_./-]*")) {
			throw new IllegalArgumentException("Non [a-z0-9_.-] character in identifier: " + namespace + ":" + path);
		}
	}

	public static class_2960 method_60655(String namespace, String path) {
		return new class_2960(namespace, path);
	}

	public static class_2960 method_60656(String path) {
		return new class_2960("minecraft", path);
	}

	public static class_2960 method_12829(String id) {
		int colon = id.indexOf(':');
		try {
			// A leading colon leaves an empty namespace here, whereas Minecraft falls back to
			// minecraft.
			return colon < 0 ? method_60656(id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public String method_12832() {
		return path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
