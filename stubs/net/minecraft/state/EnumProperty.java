// Stand-in for Minecraft's EnumProperty.
package net.minecraft.state;

import java.util.ArrayList;

import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends Property<T>
{
	private final List<T> values;

	protected EnumProperty(String name, Class<T> clazz, Collection<T> values)
	{
		super(name, clazz);
		// The game rejects two constants that share a serialized name, but this stub keeps both.
		this.values = new ArrayList<>(values);
	}

	public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177709_a(String name, Class<T> clazz)
	{
		return func_177708_a(name, clazz, v -> true);
	}

	public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter)
	{
		List<T> list = new ArrayList<>();
		for (T v : clazz.getEnumConstants())
			if (filter.test(v))
				list.add(v);
		return new EnumProperty<>(name, clazz, list);
	}


	@Override
	public Collection<T> func_177700_c()
	{
		return values;
	}

	@Override
	public String func_177702_a(T value)
	{
		return value.func_176610_l();
	}
}
