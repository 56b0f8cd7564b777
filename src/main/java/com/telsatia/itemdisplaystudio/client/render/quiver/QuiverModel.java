/*
 * Builds two layer definitions for the quiver: a 64x64-textured one with the quiver body plus ten
 * arrows, and a 32x32 one with the same ten arrows alone. Both put everything under a child named
 * "quiver" with the same pivot, so setVisibleArrowCount can toggle arrow1 to arrow10 by name in
 * either tree. Every arrow placement passes through addArrowTight, which pulls it inward and
 * shifts it before addArrow builds its planes.
 */
package com.telsatia.itemdisplaystudio.client.render.quiver;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * Quiver and arrow model geometry.
 */
@Environment(EnvType.CLIENT)
public final class QuiverModel {
    public static final class_5601 QUIVER_LAYER =
            new class_5601(class_2960.method_60655("itemdisplaystudio", "quiver_with_arrows"), "main");
    public static final class_5601 ARROWS_LAYER =
            new class_5601(class_2960.method_60655("itemdisplaystudio", "arrows"), "main");

    private QuiverModel() {
    }

    public static class_5607 createBodyLayer() {
        class_5609 mesh = new class_5609();
        class_5610 root = mesh.method_32111();

        // Pivot at (0, 5, 5.5) with a -0.0002 pitch; quiverbody_r1 below carries the opposite
        // +0.0002 pitch.
        class_5610 quiver = root.method_32117("quiver",
                class_5606.method_32108(),
                class_5603.method_32091(0.0F, 5.0F, 5.5F, -0.0002F, 0.0F, 0.0F));

        class_5610 bone = quiver.method_32117("bone",
                class_5606.method_32108(),
                class_5603.field_27701);

        // The body is an 11x2x11 box at UV (20, 51) and a 10x18x10 box at UV (24, 0) shrunk by a
        // -0.25 dilation.
        bone.method_32117("quiverbody_r1",
                class_5606.method_32108()
                        .method_32101(20, 51)
                        .method_32098(-5.5F, 0.2F, -5.5F, 11.0F, 2.0F, 11.0F, new class_5605(0.0F))
                        .method_32101(20, 51)
                        .method_32098(-5.5F, 0.2F, -5.5F, 11.0F, 2.0F, 11.0F, new class_5605(0.0F))
                        .method_32101(24, 0)
                        .method_32098(-5.0F, -2.0F, -5.0F, 10.0F, 18.0F, 10.0F, new class_5605(-0.25F)),

                class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0002F, 0.0F, 0.0F));

        // These ten calls repeat exactly in createArrowBodyLayer; changing one arrow means
        // changing both so the body layer and the arrows-only layer stay aligned.
        addArrowTight(quiver, "arrow1", -4.2F, -5.5F, -4.2F, 0.1309F, -0.2182F, 1.3526F);
        addArrowTight(quiver, "arrow2", -4.5F, -6.5F, 4.5F, -0.3491F, 0.2182F, 1.3526F);
        addArrowTight(quiver, "arrow3", 3.1F, -4.5F, -3.2F, -0.48F, -0.1745F, 1.7453F);
        addArrowTight(quiver, "arrow4", 1.2F, -8.5F, -3.4F, 0.0873F, -0.2182F, 1.7017F);
        addArrowTight(quiver, "arrow5", 5.2F, -6.5F, 4.4F, -0.3927F, 0.1309F, 1.8326F);
        addArrowTight(quiver, "arrow6", 0.0F, -9.5F, 2.9F, 0.0F, 0.1309F, 1.5272F);
        addArrowTight(quiver, "arrow7", -5.2F, -5.5F, 0.3F, 0.0F, 0.0436F, 1.2217F);
        addArrowTight(quiver, "arrow8", -0.3F, -6.5F, 5.4F, 0.1745F, 0.3491F, 1.6144F);
        addArrowTight(quiver, "arrow9", 6.2F, -6.5F, -0.6F, 0.0873F, -0.0436F, 2.0508F);
        addArrowTight(quiver, "arrow10", -2.0F, -9.5F, -1.7F, 0.5672F, -0.1745F, 1.3963F);

        // Texture size 64x64, while the arrows-only layer uses 32x32.
        return class_5607.method_32110(mesh, 64, 64);
    }

    /**
     * Same "quiver" root and arrows as createBodyLayer without the body, so the arrows can be
     * drawn with their own texture.
     */
    public static class_5607 createArrowBodyLayer() {
        class_5609 mesh = new class_5609();
        class_5610 root = mesh.method_32111();

        class_5610 quiver = root.method_32117("quiver",
                class_5606.method_32108(),
                class_5603.method_32091(0.0F, 5.0F, 5.5F, -0.0002F, 0.0F, 0.0F));

        addArrowTight(quiver, "arrow1", -4.2F, -5.5F, -4.2F, 0.1309F, -0.2182F, 1.3526F);
        addArrowTight(quiver, "arrow2", -4.5F, -6.5F, 4.5F, -0.3491F, 0.2182F, 1.3526F);
        addArrowTight(quiver, "arrow3", 3.1F, -4.5F, -3.2F, -0.48F, -0.1745F, 1.7453F);
        addArrowTight(quiver, "arrow4", 1.2F, -8.5F, -3.4F, 0.0873F, -0.2182F, 1.7017F);
        addArrowTight(quiver, "arrow5", 5.2F, -6.5F, 4.4F, -0.3927F, 0.1309F, 1.8326F);
        addArrowTight(quiver, "arrow6", 0.0F, -9.5F, 2.9F, 0.0F, 0.1309F, 1.5272F);
        addArrowTight(quiver, "arrow7", -5.2F, -5.5F, 0.3F, 0.0F, 0.0436F, 1.2217F);
        addArrowTight(quiver, "arrow8", -0.3F, -6.5F, 5.4F, 0.1745F, 0.3491F, 1.6144F);
        addArrowTight(quiver, "arrow9", 6.2F, -6.5F, -0.6F, 0.0873F, -0.0436F, 2.0508F);
        addArrowTight(quiver, "arrow10", -2.0F, -9.5F, -1.7F, 0.5672F, -0.1745F, 1.3963F);

        return class_5607.method_32110(mesh, 32, 32);
    }

    /**
     * Each arrow is three zero-thickness planes with a 0.01 dilation: two 16 long crossing along
     * the shaft and a 5x5 one across it at x 0, the last long plane taking UV (-5, 0).
     */
    private static void addArrow(class_5610 parent, String name,
                                 float x, float y, float z,
                                 float pitch, float yaw, float roll) {
        parent.method_32117(name,
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32098(-1.0F, -2.5F, 0.0F, 16.0F, 5.0F, 0.0F, new class_5605(0.01F))
                        .method_32101(0, 0)
                        .method_32098(0.0F, -2.5F, -2.5F, 0.0F, 5.0F, 5.0F, new class_5605(0.01F))
                        .method_32101(-5, 0)
                        .method_32098(-1.0F, 0.0F, -2.5F, 16.0F, 0.0F, 5.0F, new class_5605(0.01F)),
                class_5603.method_32091(x, y, z, pitch, yaw, roll));
    }

    /**
     * Scales x and z by 0.74 and adds 1.05 to y, leaving rotation alone: arrow1's (-4.2, -5.5,
     * -4.2) becomes (-3.108, -4.45, -3.108).
     */
    private static void addArrowTight(class_5610 parent, String name,
                                      float x, float y, float z,
                                      float pitch, float yaw, float roll) {
        float horizontalScale = 0.74F;
        float yOffset = 1.05F;
        addArrow(parent, name, x * horizontalScale, y + yOffset, z * horizontalScale, pitch, yaw, roll);
    }

    /**
     * Shows the first N arrow parts of the quiver and hides the rest.
     */
    public static void setVisibleArrowCount(class_630 quiverRoot, int visibleCount) {
        // Parts arrow1 to arrow10 must all exist under quiverRoot. Part i+1 is shown when i <
        // visibleCount, so 4 shows arrow1 to arrow4, 0 or less hides all, and 10 or more shows
        // all.
        for (int i = 0; i < 10; i++) {
            quiverRoot.method_32086("arrow" + (i + 1)).field_3665 = visibleCount > i;
        }
    }
}
