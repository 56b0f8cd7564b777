/*
 * Draws each player's synced display entries on the player model, as items or as quivers.
 * method_4199 finds the rendered player in the client world and takes its display state from
 * LocalDisplayStateResolver for the local player or DisplaySyncClient for others. Both draw paths
 * compose the same transforms inside one push/pop: the model part anchor, the attachment point's
 * default pose, then the entry's offset, pitch, yaw, roll and scale. Quiver parts are built once
 * and reused.
 */
package com.telsatia.itemdisplaystudio.client.render;

import com.telsatia.itemdisplaystudio.client.config.AttachmentPoint;
import com.telsatia.itemdisplaystudio.client.render.quiver.QuiverModel;
import com.telsatia.itemdisplaystudio.client.sync.DisplaySyncClient;
import com.telsatia.itemdisplaystudio.client.sync.LocalDisplayStateResolver;
import com.telsatia.itemdisplaystudio.sync.SyncedDisplayEntry;
import com.telsatia.itemdisplaystudio.sync.SyncedDisplayState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;
import net.minecraft.class_11659;
import net.minecraft.class_12249;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.minecraft.class_7923;
import net.minecraft.class_811;

/**
 * Renders synced display entries (items and quivers) on player models.
 */
@Environment(EnvType.CLIENT)
public class ExactItemFeatureRenderer extends class_3887<class_10055, class_591> {

    /**
     * The quiver texture is namespaced itemdisplaystudio; renderQuiver picks one of the two arrow
     * textures per entry by spectralArrows.
     */
    private static final class_2960 QUIVER_TEXTURE = class_2960.method_60655("itemdisplaystudio", "textures/entity/quiver.png");
    private static final class_2960 ARROW_TEXTURE = class_2960.method_60656("textures/entity/projectiles/arrow.png");
    private static final class_2960 SPECTRAL_ARROW_TEXTURE = class_2960.method_60656("textures/entity/projectiles/spectral_arrow.png");

    private final class_759 heldItemRenderer;
    /**
     * Built together on the first quiver draw and shared by every quiver entry after that, so
     * arrow visibility is set again on each draw.
     */
    private class_630 quiverPart;
    private class_630 arrowsPart;

    public ExactItemFeatureRenderer(class_3883<class_10055, class_591> context, class_759 heldItemRenderer) {
        super(context);
        this.heldItemRenderer = heldItemRenderer;
    }

    @Override
    public void method_4199(class_4587 matrices, class_11659 queue, int light,
                            class_10055 state, float limbAngle, float limbDistance) {
        class_310 client = class_310.method_1551();
        // No client world means no entity to look up, so nothing is drawn.
        if (client.field_1687 == null) {
            return;
        }

        // An entity id, state.field_53528, that resolves to anything but a class_1657 is skipped.
        class_1657 player = client.field_1687.method_8469(state.field_53528) instanceof class_1657 p ? p : null;
        if (player == null) {
            return;
        }

        // Only client.field_1724 uses LocalDisplayStateResolver; other players are looked up in
        // DisplaySyncClient by method_5667.
        SyncedDisplayState sync = player == client.field_1724
                ? LocalDisplayStateResolver.resolve(player)
                : DisplaySyncClient.get(player.method_5667());
        // A null state or a null entry list draws nothing.
        if (sync == null || sync.entries == null) {
            return;
        }

        for (SyncedDisplayEntry entry : sync.entries) {
            if (entry.quiver) {
                renderQuiver(entry, matrices, queue, light);
                continue;
            }

            // An itemId that fails to parse or is missing from class_7923.field_41178 leaves the
            // field_8037 default for the method_7960 check below.
            class_1799 stack = class_1799.field_8037;
            class_2960 itemId = class_2960.method_12829(entry.itemId);
            if (itemId != null && class_7923.field_41178.method_10250(itemId)) {
                stack = new class_1799(class_7923.field_41178.method_63535(itemId));
            }

            if (stack.method_7960()) {
                continue;
            }

            AttachmentPoint point = parseAttachment(entry.attachmentPoint);

            // Every continue above comes before this push, so each push meets the pop at the end
            // of the iteration and no entry's transform leaks into the next.
            matrices.method_22903();
            applyAnchorTransform(matrices, point);
            applyDefaultAttachmentPose(matrices, point, false);

            // Scale comes after the offset, so offsetX 0.1 with scale 2 still moves 0.1, and the
            // rotations pivot about the offset point.
            matrices.method_46416(entry.offsetX, entry.offsetY, entry.offsetZ);
            matrices.method_22907(class_7833.field_40714.rotationDegrees(entry.pitch));
            matrices.method_22907(class_7833.field_40716.rotationDegrees(entry.yaw));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(entry.roll));
            matrices.method_22905(entry.scale, entry.scale, entry.scale);
            this.heldItemRenderer.method_3233(player, stack, class_811.field_4319, matrices, queue, light);
            matrices.method_22909();
        }
    }

    private void renderQuiver(SyncedDisplayEntry entry, class_4587 matrices, class_11659 queue, int light) {
        int arrowCount = entry.arrowCount;
        // A zero or negative arrowCount skips the whole quiver, body included.
        if (arrowCount <= 0) {
            return;
        }

        ensureQuiverParts();

        matrices.method_22903();
        AttachmentPoint point = parseAttachment(entry.attachmentPoint);
        applyAnchorTransform(matrices, point);
        applyDefaultAttachmentPose(matrices, point, true);

        matrices.method_46416(entry.offsetX, entry.offsetY, entry.offsetZ);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(entry.pitch));
        matrices.method_22907(class_7833.field_40716.rotationDegrees(entry.yaw));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(entry.roll));
        matrices.method_22905(entry.scale, entry.scale, entry.scale);

        class_2960 arrowTexture = entry.spectralArrows ? SPECTRAL_ARROW_TEXTURE : ARROW_TEXTURE;
        // Caps at the model's ten arrow parts: 25 shows all ten, 3 shows arrow1 to arrow3.
        QuiverModel.setVisibleArrowCount(arrowsPart.method_32086("quiver"), Math.min(10, arrowCount));

        // Arrows use the chosen arrow texture and quiverPart uses QUIVER_TEXTURE, each submitted
        // through method_73529 with its own value, 10 and 20.
        queue.method_73529(10).method_73491(arrowsPart, matrices,
            class_12249.method_75966(arrowTexture),
            light,
            class_4608.field_21444,
            null);
        queue.method_73529(20).method_73491(quiverPart, matrices,
            class_12249.method_75966(QUIVER_TEXTURE),
            light,
            class_4608.field_21444,
            null);
        matrices.method_22909();
    }

    private void ensureQuiverParts() {
        // Rebuilds both if either is null, storing each layer definition's method_32109 result.
        if (quiverPart == null || arrowsPart == null) {
            quiverPart = QuiverModel.createBodyLayer().method_32109();
            arrowsPart = QuiverModel.createArrowBodyLayer().method_32109();
        }
    }

    /**
     * valueOf matches exactly, so "HEAD" gives HEAD while "head", a null or blank name, or any
     * unknown name falls back to BODY.
     */
    private AttachmentPoint parseAttachment(String name) {
        if (name == null || name.isBlank()) {
            return AttachmentPoint.BODY;
        }
        try {
            return AttachmentPoint.valueOf(name);
        } catch (IllegalArgumentException ignored) {
            return AttachmentPoint.BODY;
        }
    }

    private void applyAnchorTransform(class_4587 matrices, AttachmentPoint point) {
        // Applies the chosen method_17165 model part to the stack via method_22703, so the offsets
        // that follow sit relative to it; as a switch expression this needs a case for every
        // AttachmentPoint constant.
        class_591 model = this.method_17165();
        class_630 anchor = switch (point) {
            case HEAD -> model.field_3398;
            case BODY -> model.field_3391;
            case LEFT_ARM -> model.field_27433;
            case RIGHT_ARM -> model.field_3401;
            case LEFT_LEG -> model.field_3397;
            case RIGHT_LEG -> model.field_3392;
        };
        anchor.method_22703(matrices);
    }

    private void applyDefaultAttachmentPose(class_4587 matrices, AttachmentPoint point, boolean quiver) {
        // BODY differs for quivers, (-0.18, 0.05, 0.16) against (0, 0.08, 0.14) for items; arms
        // and legs also turn 90 degrees, about field_40718 on the left and field_40717 on the
        // right.
        switch (point) {
            case BODY ->
                    matrices.method_46416(quiver ? -0.18F : 0.0F,
                            quiver ? 0.05F : 0.08F,
                            quiver ? 0.16F : 0.14F);
            case HEAD ->
                    matrices.method_46416(0.0F, -0.24F, 0.0F);
            case LEFT_ARM -> {
                matrices.method_46416(-0.05F, 0.10F, 0.02F);
                matrices.method_22907(class_7833.field_40718.rotationDegrees(90.0F));
            }
            case RIGHT_ARM -> {
                matrices.method_46416(0.05F, 0.10F, 0.02F);
                matrices.method_22907(class_7833.field_40717.rotationDegrees(90.0F));
            }
            case LEFT_LEG -> {
                matrices.method_46416(-0.04F, 0.22F, 0.00F);
                matrices.method_22907(class_7833.field_40718.rotationDegrees(90.0F));
            }

            case RIGHT_LEG -> {
                matrices.method_46416(0.04F, 0.22F, 0.00F);
                matrices.method_22907(class_7833.field_40717.rotationDegrees(90.0F));
            }
        }

        // Only a body quiver gets this extra 180 degree turn about field_40716, after its
        // translation.
        if (quiver && point == AttachmentPoint.BODY) {
            matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F));
        }
    }
}
