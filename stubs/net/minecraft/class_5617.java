/* Stand-in for Minecraft's EntityRendererFactory (class_5617): only its Context (class_5618), which hands renderers the render dispatcher. */
package net.minecraft;

public interface class_5617 {
	class class_5618 {
		private final class_898 renderDispatcher;

		public class_5618(class_898 renderDispatcher) {
			this.renderDispatcher = renderDispatcher;
		}

		public class_898 method_32166() {
			return renderDispatcher;
		}
	}
}
