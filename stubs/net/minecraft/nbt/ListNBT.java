// Stand-in for Minecraft's ListNBT.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * set and remove fall back to AbstractList and throw UnsupportedOperationException. Minecraft's
 * list supports both.
 */
public class ListNBT extends AbstractList<INBT> implements INBT
{
	private final List<INBT> list = new ArrayList<>();
	private byte tagType;

	@Override
	public byte func_74732_a()
	{
		return 9;
	}

	public int func_230528_d__()
	{
		return tagType;
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException
	{
		out.writeByte(list.isEmpty() ? 0 : tagType);
		out.writeInt(list.size());
		for (INBT t : list)
			t.func_74734_a(out);
	}

	@Override
	public ListNBT func_74737_b()
	{
		ListNBT l = new ListNBT();
		for (INBT t : list)
			l.add(t.func_74737_b());
		return l;
	}

	@Override
	public INBT get(int i)
	{
		return list.get(i);
	}

	@Override
	public int size()
	{
		return list.size();
	}

	@Override
	public void add(int i, INBT t)
	{
		check(t);
		list.add(i, t);
	}

	private void check(INBT t)
	{
		// An emptied list here accepts any type. Minecraft keeps the first type and rejects type
		// 0.
		if (tagType == 0 || list.isEmpty())
			tagType = t.func_74732_a();
		else if (tagType != t.func_74732_a())
			throw new UnsupportedOperationException("Trying to add tag of type " + t.func_74732_a() + " to list of " + tagType);
	}

	public CompoundNBT func_150305_b(int i)
	{
		return i < list.size() && list.get(i) instanceof CompoundNBT ? (CompoundNBT) list.get(i) : new CompoundNBT();
	}

	public ListNBT func_202169_e(int i)
	{
		return i < list.size() && list.get(i) instanceof ListNBT ? (ListNBT) list.get(i) : new ListNBT();
	}

	public int func_186858_c(int i)
	{
		return i < list.size() && list.get(i) instanceof IntNBT ? ((IntNBT) list.get(i)).func_150287_d() : 0;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ListNBT && list.equals(((ListNBT) o).list);
	}

	@Override
	public int hashCode()
	{
		return list.hashCode();
	}
}
