/* Stand-in for Minecraft's PacketByteBuf (class_2540; a netty ByteBuf in the game): bytes written and read in order, VarInts, and
 * strings as a VarInt byte length then UTF-8. */
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class class_2540 {
	private final ByteArrayOutputStream written = new ByteArrayOutputStream();
	private int readerIndex;

	public void writeVarInt(int value) {
		while ((value & ~0x7F) != 0) {
			written.write(value & 0x7F | 0x80);
			value >>>= 7;
		}
		written.write(value);
	}

	public int readVarInt() {
		byte[] bytes = written.toByteArray();
		int value = 0;
		for (int shift = 0; shift < 35; shift += 7) {
			byte b = bytes[readerIndex++];
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) {
				return value;
			}
		}
		throw new IllegalStateException("VarInt too big");
	}

	public void writeString(String value, int maxLength) {
		if (value.length() > maxLength) {
			throw new IllegalStateException("String too big (was " + value.length() + " characters, max " + maxLength + ")");
		}
		byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
		writeVarInt(utf8.length);
		written.writeBytes(utf8);
	}

	/**
	 * Minecraft also rejects a decoded string longer than maxLength characters and throws
	 * DecoderException; this stub checks only the byte length and throws IllegalStateException.
	 */
	public String readString(int maxLength) {
		int length = readVarInt();
		if (length > maxLength * 3 || readerIndex + length > written.size()) {
			throw new IllegalStateException("The received string length is longer than the buffer holds (" + length + ")");
		}
		String value = new String(written.toByteArray(), readerIndex, length, StandardCharsets.UTF_8);
		readerIndex += length;
		return value;
	}
}
