/* Stand-in for Mixin's CallbackInfo: handed to each injected handler call. */
package org.spongepowered.asm.mixin.injection.callback;

/**
 * Unlike Mixin's CallbackInfo, this has no cancel() or isCancelled().
 */
public class CallbackInfo {
}
