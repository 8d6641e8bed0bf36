// Stand-in for DataFixerUpper's RecordCodecBuilder: a codec of a record built from its fields, each a named field codec with its getter.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import java.util.LinkedHashMap;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F>
{
	private final Function<O, F> getter;
	private final MapCodec<F> codec;

	private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec)
	{
		this.getter = getter;
		this.codec = codec;
	}

	public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec)
	{
		return new RecordCodecBuilder<>(getter, codec);
	}

	public static <O> Codec<O> create(Function<Instance<O>, ? extends Codec<O>> builder)
	{
		return builder.apply(new Instance<>());
	}

	public static final class Instance<O>
	{
		/**
		 * Takes only two fields, where DataFixerUpper's group has overloads for one up to sixteen.
		 */
		public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2)
		{
			return new P2<>(t1, t2);
		}
	}

	// Stands for DataFixerUpper's Products.P2: two fields, joined into the record by apply.
	public static final class P2<O, T1, T2>
	{
		private final RecordCodecBuilder<O, T1> t1;
		private final RecordCodecBuilder<O, T2> t2;

		private P2(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2)
		{
			this.t1 = t1;
			this.t2 = t2;
		}

		public Codec<O> apply(Instance<O> instance, BiFunction<T1, T2, O> function)
		{
			return new Codec<O>()
			{
				public <T> DataResult<O> parse(DynamicOps<T> ops, T input)
				{
					return t1.codec.decode(ops, input).flatMap(a -> t2.codec.decode(ops, input).map(b -> function.apply(a, b)));
				}

				public <T> DataResult<T> encodeStart(DynamicOps<T> ops, O value)
				{
					return t1.codec.encode(t1.getter.apply(value), ops, new LinkedHashMap<>()).flatMap(map -> t2.codec.encode(t2.getter.apply(value), ops, map)).map(ops::createMap);
				}
			};
		}
	}
}
