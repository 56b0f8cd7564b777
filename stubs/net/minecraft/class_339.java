/* Stand-in for Minecraft's ClickableWidget (class_339): a rectangle with a message and active and visible flags; it takes a click
 * only while active and visible, and is drawn as a fill and its message. */
package net.minecraft;

public abstract class class_339 {
	protected final int x;
	protected final int y;
	protected final int width;
	protected final int height;
	public boolean field_22763 = true;
	public boolean visible = true;
	private class_2561 message;

	protected class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public void method_25355(class_2561 message) {
		this.message = message;
	}

	public class_2561 getMessage() {
		return message;
	}

	public boolean isMouseOver(double mouseX, double mouseY) {
		return field_22763 && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public abstract void onClick(double mouseX, double mouseY);

	public void render(class_332 context) {
		if (visible) {
			context.method_25294(x, y, x + width, y + height, field_22763 ? 0xFF404040 : 0xFF202020);
			context.method_51439(class_310.method_1551().textRenderer, getMessage(), x + 4, y + (height - 8) / 2, 0xFFFFFFFF, true);
		}
	}
}
