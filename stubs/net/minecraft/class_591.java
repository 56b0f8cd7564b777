/* Stand-in for Minecraft's PlayerEntityModel (class_591, a BipedEntityModel, class_572): head, body, arms and legs at their vanilla
 * pivots, in the default pose. */
package net.minecraft;

public class class_591 {
	public final class_630 field_3398;
	public final class_630 field_3391;
	public final class_630 field_27433;
	public final class_630 field_3401;
	public final class_630 field_3397;
	public final class_630 field_3392;

	public class_591(class_630 root) {
		field_3398 = root.method_32086("head");
		field_3391 = root.method_32086("body");
		field_27433 = root.method_32086("left_arm");
		field_3401 = root.method_32086("right_arm");
		field_3397 = root.method_32086("left_leg");
		field_3392 = root.method_32086("right_leg");
	}

	/**
	 * Minecraft's player model also has outer layers such as the jacket, sleeves and pants, which
	 * this stub leaves out, so looking them up by name throws NoSuchElementException.
	 */
	public static class_5607 getTexturedModelData(boolean slim) {
		class_5609 data = new class_5609();
		class_5610 root = data.method_32111();
		class_5605 none = new class_5605(0.0F);
		float armWidth = slim ? 3.0F : 4.0F;
		float armY = slim ? 2.5F : 2.0F;
		root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, none), class_5603.field_27701);
		root.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, none), class_5603.field_27701);
		root.method_32117("right_arm", class_5606.method_32108().method_32101(40, 16).method_32098(-3.0F, -2.0F, -2.0F, armWidth, 12.0F, 4.0F, none),
				class_5603.method_32091(-5.0F, armY, 0.0F, 0.0F, 0.0F, 0.0F));
		root.method_32117("left_arm", class_5606.method_32108().method_32101(32, 48).method_32098(-1.0F, -2.0F, -2.0F, armWidth, 12.0F, 4.0F, none),
				class_5603.method_32091(5.0F, armY, 0.0F, 0.0F, 0.0F, 0.0F));
		root.method_32117("right_leg", class_5606.method_32108().method_32101(0, 16).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, none),
				class_5603.method_32091(-1.9F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));
		root.method_32117("left_leg", class_5606.method_32108().method_32101(16, 48).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, none),
				class_5603.method_32091(1.9F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));
		return class_5607.method_32110(data, 64, 64);
	}
}
