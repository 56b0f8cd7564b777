/* Stand-in for Minecraft's TextFieldWidget (class_342): text up to a maximum length with a changed listener. A click selects the
 * whole text; typing (write) replaces the selection, or appends at the cursor (kept at the end), while the field is editable and visible. */
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
	private String text = "";
	private int maxLength = 32;
	private boolean editable = true;
	private Consumer<String> changedListener;
	private boolean allSelected;

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
		super(x, y, width, height, text);
	}

	public void method_1880(int maxLength) {
		this.maxLength = maxLength;
		if (text.length() > maxLength) {
			text = text.substring(0, maxLength);
			onChanged();
		}
	}

	public void method_1852(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
		allSelected = false;
		onChanged();
	}

	public String method_1882() {
		return text;
	}

	public void method_1888(boolean editable) {
		this.editable = editable;
	}

	public void method_1862(boolean visible) {
		this.visible = visible;
	}

	public void method_1863(Consumer<String> changedListener) {
		this.changedListener = changedListener;
	}

	public void write(String typed) {
		if (!editable || !visible) {
			return;
		}
		String kept = allSelected ? "" : text;
		allSelected = false;
		text = kept + typed.substring(0, Math.min(typed.length(), maxLength - kept.length()));
		onChanged();
	}

	private void onChanged() {
		if (changedListener != null) {
			changedListener.accept(text);
		}
	}

	@Override
	public void onClick(double mouseX, double mouseY) {
		allSelected = true;
	}

	@Override
	public class_2561 getMessage() {
		return class_2561.method_43470(text);
	}
}
