/* Stand-in for Minecraft's HeldItemRenderer (class_759): submits a non-empty stack to the queue at the current matrix. */
package net.minecraft;

public class class_759 {
	public void method_3233(class_1309 entity, class_1799 stack, class_811 displayContext, class_4587 matrices, class_11659 queue, int light) {
		if (!stack.method_7960()) {
			queue.submitItem(stack, displayContext, matrices, light);
		}
	}
}
