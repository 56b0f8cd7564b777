/* Stand-in for Minecraft's Screen (class_437): a title, the widgets init() adds, the one focused by the last click, and render, which
 * draws the background and then the widgets. Esc closes it. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	public int field_22789;
	public int field_22790;
	protected class_327 field_22793;
	private final List<class_339> children = new ArrayList<>();
	private class_339 focused;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public final void init(class_310 client, int width, int height) {
		field_22787 = client;
		field_22793 = client.textRenderer;
		field_22789 = width;
		field_22790 = height;
		method_25426();
	}

	protected void method_25426() {
	}

	protected void method_37067() {
		children.clear();
		focused = null;
	}

	protected <T extends class_339> T method_37063(T child) {
		children.add(child);
		return child;
	}

	public List<class_339> children() {
		return children;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
		method_25420(context, mouseX, mouseY, deltaTicks);
		for (class_339 child : children) {
			child.render(context);
		}
	}

	public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {
		context.method_25294(0, 0, field_22789, field_22790, 0x80101010);
	}

	/**
	 * Searches from the last-added widget, where Minecraft's Screen takes the first hovered child
	 * in list order.
	 */
	public boolean mouseClicked(double mouseX, double mouseY) {
		for (int i = children.size() - 1; i >= 0; i--) {
			class_339 child = children.get(i);
			if (child.isMouseOver(mouseX, mouseY)) {
				focused = child;
				child.onClick(mouseX, mouseY);
				return true;
			}
		}
		return false;
	}

	public class_339 getFocused() {
		return focused;
	}

	public boolean method_25404(class_11908 input) {
		// Esc always closes here, whereas Minecraft's Screen first checks shouldCloseOnEsc.
		if (input.key() == 256) {
			method_25419();
			return true;
		}
		return false;
	}

	public boolean method_25421() {
		return true;
	}

	public void removed() {
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}
}
