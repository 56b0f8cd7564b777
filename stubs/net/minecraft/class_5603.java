/* Stand-in for Minecraft's ModelTransform (class_5603): a pivot in pixels and a rotation in radians. */
package net.minecraft;

public record class_5603(float x, float y, float z, float pitch, float yaw, float roll) {
	public static final class_5603 field_27701 = new class_5603(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);

	public static class_5603 method_32091(float x, float y, float z, float pitch, float yaw, float roll) {
		return new class_5603(x, y, z, pitch, yaw, roll);
	}
}
