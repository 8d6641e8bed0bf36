// Stand-in for Minecraft's StateContainer (all states of one block or fluid, built from its properties).
package net.minecraft.state;

import java.util.ArrayList;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public class StateContainer<O, S>
{
	public interface IFactory<O, S>
	{
		S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values, StateContainer<O, S> container);
	}

	private final O owner;
	private final ImmutableList<Property<?>> properties;
	private final IFactory<O, S> factory;
	private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
	private final S baseState;

	/**
	 * States are made lazily and cached by their value map, while the game builds every
	 * combination in its constructor.
	 */
	private StateContainer(O owner, List<Property<?>> properties, IFactory<O, S> factory)
	{
		this.owner = owner;
		this.properties = ImmutableList.copyOf(properties);
		this.factory = factory;
		Map<Property<?>, Comparable<?>> base = new LinkedHashMap<>();
		for (Property<?> p : properties)
			base.put(p, p.func_177700_c().iterator().next());
		this.baseState = get(base);
	}

	S get(Map<Property<?>, Comparable<?>> values)
	{
		S state = states.get(values);
		if (state == null)
		{
			ImmutableMap<Property<?>, Comparable<?>> copy = ImmutableMap.copyOf(values);
			state = factory.create(owner, copy, this);
			states.put(copy, state);
		}
		return state;
	}


	public S func_177621_b()
	{
		return baseState;
	}

	public ImmutableList<S> func_177619_a()
	{
		List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for (Property<?> p : properties)
		{
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> m : combos)
				for (Comparable<?> v : p.func_177700_c())
				{
					Map<Property<?>, Comparable<?>> n = new LinkedHashMap<>(m);
					n.put(p, v);
					next.add(n);
				}
			combos = next;
		}
		ImmutableList.Builder<S> list = ImmutableList.builder();
		for (Map<Property<?>, Comparable<?>> m : combos)
			list.add(get(m));
		return list.build();
	}


	public Property<?> func_185920_a(String name)
	{
		for (Property<?> p : properties)
			if (p.func_177701_a().equals(name))
				return p;
		return null;
	}

	public static class Builder<O, S>
	{
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner)
		{
			this.owner = owner;
		}

		/**
		 * Only a repeat of the same instance is skipped, whereas the game's builder throws on a
		 * repeated property name.
		 */
		public StateContainer.Builder<O, S> func_206894_a(Property<?>... props)
		{
			for (Property<?> p : props)
				if (!properties.contains(p))
					properties.add(p);
			return this;
		}

		public StateContainer<O, S> func_235882_a_(IFactory<O, S> factory)
		{
			return new StateContainer<>(owner, properties, factory);
		}
	}
}
