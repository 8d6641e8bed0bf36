// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.Objects;

public final class LazyOptional<T>
{
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final NonNullSupplier<T> supplier;
	private T resolved;
	private boolean isValid = true;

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
		if (!isValid || supplier == null)
			return null;
		if (resolved == null)
			resolved = Objects.requireNonNull(supplier.get(), "Supplier should not return null value");
		return resolved;
	}

	public boolean isPresent()
	{
		return isValid && supplier != null;
	}

	public void invalidate()
	{
		// Only the flag is cleared here; Forge also notifies listeners added through addListener,
		// which this stub lacks.
		isValid = false;
	}

	public void ifPresent(NonNullConsumer<? super T> consumer)
	{
		T value = getValue();
		if (value != null)
			consumer.accept(value);
	}

	public T orElse(T other)
	{
		T value = getValue();
		return value != null ? value : other;
	}
}
