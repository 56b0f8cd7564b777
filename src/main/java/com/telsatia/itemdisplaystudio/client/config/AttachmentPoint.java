/*
 * Body points an entry can attach to; next() steps through them in declaration order and wraps
 * from RIGHT_LEG back to LEFT_ARM.
 */
package com.telsatia.itemdisplaystudio.client.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum AttachmentPoint {
	LEFT_ARM,
	RIGHT_ARM,
	HEAD,
	BODY,
	LEFT_LEG,
	RIGHT_LEG;

	public AttachmentPoint next() {
		AttachmentPoint[] values = values();
		return values[(ordinal() + 1) % values.length];
	}
}
