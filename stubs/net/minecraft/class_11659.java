/* Stand-in for Minecraft's OrderedRenderCommandQueue (class_11659): batches by order. Recorder keeps what is submitted (item id and
 * display context, or the model part's visible parts and texture; order, matrix, light, overlay) for tests and the example to read. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joml.Matrix4f;

public interface class_11659 extends class_11785 {
	class_11785 method_73529(int order);

	final class Recorder implements class_11659 {
		public record Submitted(int order, String item, class_811 displayContext, List<String> visibleParts, class_2960 texture,
				Matrix4f pose, int light, int overlay) {
		}

		public final List<Submitted> submitted;
		private final int order;

		public Recorder() {
			this(new ArrayList<>(), 0);
		}

		private Recorder(List<Submitted> submitted, int order) {
			this.submitted = submitted;
			this.order = order;
		}

		@Override
		public class_11785 method_73529(int order) {
			return new Recorder(submitted, order);
		}

		@Override
		public void method_73491(class_630 part, class_4587 matrices, class_1921 layer, int light, int overlay, class_1058 sprite) {
			List<String> visible = new ArrayList<>();
			addVisible(part.children, visible);
			submitted.add(new Submitted(order, null, null, visible, layer.texture(), new Matrix4f(matrices.peek()), light, overlay));
		}

		private static void addVisible(Map<String, class_630> parts, List<String> visible) {
			parts.forEach((name, part) -> {
				if (part.field_3665) {
					visible.add(name);
					addVisible(part.children, visible);
				}
			});
		}

		@Override
		public void submitItem(class_1799 stack, class_811 displayContext, class_4587 matrices, int light) {
			String item = class_7923.field_41178.method_10221(stack.method_7909()).toString();
			submitted.add(new Submitted(order, item, displayContext, List.of(), null, new Matrix4f(matrices.peek()), light, class_4608.field_21444));
		}
	}
}
