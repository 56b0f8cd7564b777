/* Stand-in for Mixin's @At: where to inject; MixinApplier knows "TAIL", before the final return. */
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface At {
	String value();
}
