/*
 * Registers an ExactItemFeatureRenderer on each class_1007 once its constructor finishes, and
 * supplies method_55831 by forwarding to the parent's method_55832.
 */
package com.telsatia.itemdisplaystudio.client.mixin;

import com.telsatia.itemdisplaystudio.client.render.ExactItemFeatureRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_1657;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds the exact-item feature renderer to the player renderer.
 */
@Environment(EnvType.CLIENT)
@Mixin({ class_1007.class })
public abstract class PlayerEntityRendererMixin
        extends class_922<class_1657, class_10055, class_591> {

    // Mixin classes are never instantiated; this constructor only lets the class compile against
    // class_922's constructor.
    protected PlayerEntityRendererMixin(class_5617.class_5618 context,
            class_591 entityModel, float shadowRadius) {
        super(context, entityModel, shadowRadius);
    }

    // Injected at the constructor tail so the feature is added after the renderer's own setup has
    // run.
    @Inject(method = "<init>", at = @At("TAIL"))
    private void itemdisplaystudio$addFeature(class_5617.class_5618 context,
                                boolean slim, CallbackInfo ci) {
        // Hands the feature this renderer as its context and context.method_32166().method_43336()
        // as the item renderer it draws with.
        this.method_4046(new ExactItemFeatureRenderer(this, context.method_32166().method_43336()));
    }

    // Casts to class_10042 first, so any other state type throws ClassCastException.
    protected float method_55831(class_10017 state) {
        return super.method_55832((class_10042) state);
    }
}
