/* Stand-in for Minecraft's TexturedModelData (class_5607): model data and its texture size; createModel bakes a new ModelPart tree. */
package net.minecraft;

public record class_5607(class_5609 data, int textureWidth, int textureHeight) {
	public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
		return new class_5607(data, textureWidth, textureHeight);
	}

	public class_630 method_32109() {
		return data.method_32111().createPart();
	}
}
