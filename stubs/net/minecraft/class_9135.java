/* Stand-in for Minecraft's PacketCodecs (class_9135): the string codec, at most 32767 characters. */
package net.minecraft;

public final class class_9135 {
	public static final class_9139<class_2540, String> field_48554 = new class_9139<>() {
		public String decode(class_2540 buf) {
			return buf.readString(32767);
		}

		public void encode(class_2540 buf, String value) {
			buf.writeString(value, 32767);
		}
	};

	private class_9135() {
	}
}
