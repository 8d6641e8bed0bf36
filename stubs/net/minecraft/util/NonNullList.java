// Stand-in for Minecraft's NonNullList.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Unlike Minecraft's NonNullList, this stub overrides neither remove nor clear, so both fall to
 * AbstractList and throw UnsupportedOperationException.
 */
public class NonNullList<E> extends AbstractList<E>
{
	private final List<E> delegate;
	private final E defaultElement;

	protected NonNullList(List<E> delegate, E defaultElement)
	{
		this.delegate = delegate;
		this.defaultElement = defaultElement;
	}

	public static <E> NonNullList<E> func_191196_a()
	{
		return new NonNullList<>(new ArrayList<>(), null);
	}

	public static <E> NonNullList<E> func_191197_a(int size, E fill)
	{
		Object[] a = new Object[size];
		Arrays.fill(a, Objects.requireNonNull(fill));
		return new NonNullList<>(Arrays.asList((E[]) a), fill);
	}

	@Override
	public E get(int index)
	{
		return delegate.get(index);
	}

	@Override
	public E set(int index, E element)
	{
		return delegate.set(index, Objects.requireNonNull(element));
	}

	@Override
	public void add(int index, E element)
	{
		delegate.add(index, Objects.requireNonNull(element));
	}

	@Override
	public int size()
	{
		return delegate.size();
	}
}
