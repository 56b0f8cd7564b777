/* Stand-in for Minecraft's PlayerEntityRenderer (class_1007): the player model, and the render state's entity id. The mixins named in
 * fabric.mod.json are woven into this class at build time (MixinApplier); its vanilla features are left out. */
package net.minecraft;

public class class_1007 extends class_922<class_1657, class_10055, class_591> {
	public class_1007(class_5617.class_5618 context, boolean slim) {
		super(context, new class_591(class_591.getTexturedModelData(slim).method_32109()), 0.5F);
	}

	@Override
	public class_10055 createRenderState() {
		return new class_10055();
	}

	@Override
	public void updateRenderState(class_1657 player, class_10055 state, float tickProgress) {
		state.field_53528 = player.getId();
	}
}
