// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public final class LazyOptional<T>
{
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final NonNullSupplier<T> supplier;
	private T resolved;
	private boolean valid = true;
	private final List<NonNullConsumer<LazyOptional<T>>> listeners = new ArrayList<>();

	private LazyOptional(NonNullSupplier<T> supplier)
	{
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier)
	{
		return supplier == null ? empty() : new LazyOptional<>(supplier);
	}

	public static <T> LazyOptional<T> empty()
	{
		return EMPTY.cast();
	}

	public <X> LazyOptional<X> cast()
	{
		return (LazyOptional<X>) this;
	}

	private T getValue()
	{
		if (!valid || supplier == null)
			return null;
		if (resolved == null)
			resolved = Objects.requireNonNull(supplier.get(), "Supplier should not return null value");
		return resolved;
	}

	public boolean isPresent()
	{
		return supplier != null && valid;
	}

	public void ifPresent(NonNullConsumer<? super T> consumer)
	{
		T value = getValue();
		if (value != null)
			consumer.accept(value);
	}

	public Optional<T> resolve()
	{
		return Optional.ofNullable(getValue());
	}

	public T orElse(T other)
	{
		T value = getValue();
		return value != null ? value : other;
	}

	public T orElseGet(NonNullSupplier<? extends T> other)
	{
		T value = getValue();
		return value != null ? value : other.get();
	}

	public T orElseThrow()
	{
		return resolve().get();
	}

	public void addListener(NonNullConsumer<LazyOptional<T>> listener)
	{
		if (isPresent())
			listeners.add(listener);
		else
			listener.accept(this);
	}

	public void invalidate()
	{
		if (valid)
		{
			valid = false;
			listeners.forEach(l -> l.accept(this));
		}
	}
}
