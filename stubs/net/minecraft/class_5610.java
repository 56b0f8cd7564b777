/* Stand-in for Minecraft's ModelPartData (class_5610): cuboids, a transform and named children, baked into a ModelPart tree. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
	private final List<class_630.Cuboid> cuboids;
	private final class_5603 transform;
	private final Map<String, class_5610> children = new LinkedHashMap<>();

	class_5610(List<class_630.Cuboid> cuboids, class_5603 transform) {
		this.cuboids = cuboids;
		this.transform = transform;
	}

	public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
		class_5610 child = new class_5610(builder.cuboids, transform);
		children.put(name, child);
		return child;
	}

	/**
	 * Bakes without a texture size, unlike Minecraft's createPart, which takes the texture width
	 * and height to map each cuboid's UVs.
	 */
	class_630 createPart() {
		Map<String, class_630> parts = new LinkedHashMap<>();
		children.forEach((name, child) -> parts.put(name, child.createPart()));
		return new class_630(List.copyOf(cuboids), parts, transform);
	}
}
