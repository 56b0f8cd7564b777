/* Stand-in for Minecraft's FeatureRendererContext (class_3883): gives features the renderer's model. */
package net.minecraft;

public interface class_3883<S extends class_10017, M> {
	M method_4038();
}
