// Stand-in for Minecraft's IntegerProperty.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IntegerProperty extends Property<Integer>
{
	private final List<Integer> values = new ArrayList<>();

	protected IntegerProperty(String name, int min, int max)
	{
		super(name, Integer.class);
		// Unchecked here; the game rejects negative min or max ≤ min.
		for (int i = min; i <= max; i++)
			values.add(i);
	}

	public static IntegerProperty func_177719_a(String name, int min, int max)
	{
		return new IntegerProperty(name, min, max);
	}

	@Override
	public Collection<Integer> func_177700_c()
	{
		return values;
	}

	@Override
	public String func_177702_a(Integer value)
	{
		return value.toString();
	}
}
