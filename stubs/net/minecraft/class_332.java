/* Stand-in for Minecraft's DrawContext (class_332): records what is drawn instead of drawing it. As in the game since 1.21.6, text in
 * a colour with alpha 0 is not drawn. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public record Fill(int x1, int y1, int x2, int y2, int color) {
	}

	public record DrawnText(String text, int x, int y, int color) {
	}

	public final List<Fill> fills = new ArrayList<>();
	public final List<DrawnText> texts = new ArrayList<>();

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		fills.add(new Fill(x1, y1, x2, y2, color));
	}

	public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
		if (color >>> 24 != 0) {
			texts.add(new DrawnText(text.getString(), x, y, color));
		}
	}
}
