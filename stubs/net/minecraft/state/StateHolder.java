// Stand-in for Minecraft's StateHolder (one combination of property values of a block or fluid).
package net.minecraft.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

public abstract class StateHolder<O, S>
{
	protected final O owner;
	private final StateContainer<O, S> container;
	private final ImmutableMap<Property<?>, Comparable<?>> values;

	protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values, StateContainer<O, S> container)
	{
		this.owner = owner;
		this.values = values;
		this.container = container;
	}

	public <T extends Comparable<T>> T func_177229_b(Property<T> property)
	{
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + container);
		return property.func_177699_b().cast(value);
	}

	public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value)
	{
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + container);
		if (!property.func_177700_c().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + container);
		Map<Property<?>, Comparable<?>> map = new LinkedHashMap<>(values);
		map.put(property, value);
		// The state may be created here, since the container builds states lazily. In this stub
		// Property keys match by identity, unlike the game, which compares name and type.
		return container.get(map);
	}

	public <T extends Comparable<T>> boolean func_235901_b_(Property<T> property)
	{
		return values.containsKey(property);
	}

	public <T extends Comparable<T>> S func_235896_a_(Property<T> property)
	{
		List<T> all = new ArrayList<>(property.func_177700_c());
		T next = all.get((all.indexOf(func_177229_b(property)) + 1) % all.size());
		return func_206870_a(property, next);
	}

	public ImmutableMap<Property<?>, Comparable<?>> func_206871_b()
	{
		return values;
	}
}
