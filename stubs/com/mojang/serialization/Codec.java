// Stand-in for DataFixerUpper's Codec: reads a value from, and writes it to, data of a DynamicOps kind (booleans, floats and records of them).
package com.mojang.serialization;

public interface Codec<A>
{
	Codec<Boolean> BOOL = new Codec<Boolean>()
	{
		public <T> DataResult<Boolean> parse(DynamicOps<T> ops, T input)
		{
			return ops.getBooleanValue(input);
		}

		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Boolean value)
		{
			return DataResult.success(ops.createBoolean(value));
		}
	};

	Codec<Float> FLOAT = new Codec<Float>()
	{
		public <T> DataResult<Float> parse(DynamicOps<T> ops, T input)
		{
			return ops.getNumberValue(input).map(Number::floatValue);
		}

		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Float value)
		{
			return DataResult.success(ops.createFloat(value));
		}
	};

	<T> DataResult<A> parse(DynamicOps<T> ops, T input);

	<T> DataResult<T> encodeStart(DynamicOps<T> ops, A value);

	default MapCodec<A> fieldOf(String name)
	{
		return new MapCodec<>(name, this);
	}
}
