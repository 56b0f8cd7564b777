/* Stand-in for Minecraft's RenderLayers (class_12249): the cached armour cutout, no-cull layer of each texture. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_12249 {
	private static final Map<class_2960, class_1921> ARMOR_CUTOUT_NO_CULL = new HashMap<>();

	private class_12249() {
	}

	public static class_1921 method_75966(class_2960 texture) {
		return ARMOR_CUTOUT_NO_CULL.computeIfAbsent(texture, id -> new class_1921("armor_cutout_no_cull", id));
	}
}
