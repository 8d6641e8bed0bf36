// Stand-in for DataFixerUpper's DataResult: a value or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;

/**
 * Errors hold only a message; DataFixerUpper's can also carry a partial result.
 */
public final class DataResult<R>
{
	private final R value;
	private final String error;

	private DataResult(R value, String error)
	{
		this.value = value;
		this.error = error;
	}

	public static <R> DataResult<R> success(R value)
	{
		return new DataResult<>(value, null);
	}

	public static <R> DataResult<R> error(String message)
	{
		return new DataResult<>(null, message);
	}

	public Optional<R> result()
	{
		return Optional.ofNullable(value);
	}

	public <T> DataResult<T> map(Function<? super R, ? extends T> function)
	{
		return error == null ? success(function.apply(value)) : error(error);
	}

	public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function)
	{
		return error == null ? function.apply(value) : error(error);
	}
}
