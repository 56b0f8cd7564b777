/*
 * Has no members besides a private constructor, so it cannot be instantiated from outside and does
 * nothing.
 */
package com.telsatia.itemdisplaystudio.client.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class PreviewRenderHelper {
    private PreviewRenderHelper() {}
}
