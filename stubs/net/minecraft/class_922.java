/* Stand-in for Minecraft's LivingEntityRenderer (class_922), with what it needs of EntityRenderer (class_897): a model, a shadow radius,
 * and the features, which render in order after the model. The model itself is not submitted. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, S extends class_10042, M> implements class_3883<S, M> {
	protected final M model;
	protected final float shadowRadius;
	private final List<class_3887<S, M>> features = new ArrayList<>();

	protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	protected final boolean method_4046(class_3887<S, M> feature) {
		return features.add(feature);
	}

	@Override
	public M method_4038() {
		return model;
	}

	public abstract S createRenderState();

	public abstract void updateRenderState(T entity, S state, float tickProgress);

	public final S getAndUpdateRenderState(T entity, float tickProgress) {
		S state = createRenderState();
		updateRenderState(entity, state, tickProgress);
		return state;
	}

	public void render(S state, class_4587 matrices, class_11659 queue, int light) {
		for (class_3887<S, M> feature : features) {
			feature.method_4199(matrices, queue, light, state, 0.0F, 0.0F);
		}
	}

	protected float method_55831(class_10017 state) {
		return method_55832((class_10042) state);
	}

	protected float method_55832(class_10042 state) {
		return shadowRadius;
	}
}
