/* Stand-in for Minecraft's PacketCodec (class_9139): writes a value into a buffer and reads it back; tuple codecs map a record's fields. */
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Function;

public interface class_9139<B, V> {
	V decode(B buf);

	void encode(B buf, V value);

	static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec, Function<C, T1> getter, Function<T1, C> constructor) {
		return new class_9139<>() {
			public C decode(B buf) {
				return constructor.apply(codec.decode(buf));
			}

			public void encode(B buf, C value) {
				codec.encode(buf, getter.apply(value));
			}
		};
	}

	static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> codec1, Function<C, T1> getter1,
			class_9139<? super B, T2> codec2, Function<C, T2> getter2, BiFunction<T1, T2, C> constructor) {
		return new class_9139<>() {
			public C decode(B buf) {
				T1 first = codec1.decode(buf);
				return constructor.apply(first, codec2.decode(buf));
			}

			public void encode(B buf, C value) {
				codec1.encode(buf, getter1.apply(value));
				codec2.encode(buf, getter2.apply(value));
			}
		};
	}
}
