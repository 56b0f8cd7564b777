/* Stand-in for Minecraft's RenderCommandQueue (class_11785): takes model parts and items to draw later in the frame. */
package net.minecraft;

public interface class_11785 {
	void method_73491(class_630 part, class_4587 matrices, class_1921 layer, int light, int overlay, class_1058 sprite);

	void submitItem(class_1799 stack, class_811 displayContext, class_4587 matrices, int light);
}
