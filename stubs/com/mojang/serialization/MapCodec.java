// Stand-in for DataFixerUpper's MapCodec: one named field of a map.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.function.Function;

public class MapCodec<A>
{
	private final String name;
	private final Codec<A> codec;

	MapCodec(String name, Codec<A> codec)
	{
		this.name = name;
		this.codec = codec;
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter)
	{
		return RecordCodecBuilder.of(getter, this);
	}

	public <T> DataResult<A> decode(DynamicOps<T> ops, T input)
	{
		return ops.get(input, name).flatMap(value -> codec.parse(ops, value));
	}

	/**
	 * Fills the caller's map; the library's MapCodec encodes into a RecordBuilder instead.
	 */
	public <T> DataResult<Map<T, T>> encode(A value, DynamicOps<T> ops, Map<T, T> map)
	{
		return codec.encodeStart(ops, value).map(encoded -> {
			map.put(ops.createString(name), encoded);
			return map;
		});
	}
}
