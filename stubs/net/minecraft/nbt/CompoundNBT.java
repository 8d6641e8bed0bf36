// Stand-in for Minecraft's CompoundNBT.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT implements INBT
{
	/**
	 * Insertion order is kept here, so tags are written in the order they were put. Minecraft's
	 * compound uses a HashMap, whose order can differ.
	 */
	private final Map<String, INBT> map = new LinkedHashMap<>();

	@Override
	public byte func_74732_a()
	{
		return 10;
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException
	{
		for (Map.Entry<String, INBT> e : map.entrySet())
		{
			out.writeByte(e.getValue().func_74732_a());
			out.writeUTF(e.getKey());
			e.getValue().func_74734_a(out);
		}
		out.writeByte(0);
	}

	@Override
	public CompoundNBT func_74737_b()
	{
		CompoundNBT c = new CompoundNBT();
		map.forEach((k, v) -> c.map.put(k, v.func_74737_b()));
		return c;
	}

	public Set<String> func_150296_c()
	{
		return map.keySet();
	}

	public boolean isEmpty()
	{
		return map.isEmpty();
	}

	public INBT func_218657_a(String key, INBT value)
	{
		return map.put(key, value);
	}

	public void func_74774_a(String key, byte v)
	{
		map.put(key, ByteNBT.func_229671_a_(v));
	}

	public void func_74777_a(String key, short v)
	{
		map.put(key, ShortNBT.func_229701_a_(v));
	}

	public void func_74768_a(String key, int v)
	{
		map.put(key, IntNBT.func_229692_a_(v));
	}

	public void func_74778_a(String key, String v)
	{
		map.put(key, StringNBT.func_229705_a_(v));
	}

	public byte func_150299_b(String key)
	{
		INBT t = map.get(key);
		return t == null ? 0 : t.func_74732_a();
	}

	public boolean func_74764_b(String key)
	{
		return map.containsKey(key);
	}

	public boolean func_150297_b(String key, int type)
	{
		int id = func_150299_b(key);
		return id == type || type == 99 && id >= 1 && id <= 6;
	}

	private NumberNBT number(String key)
	{
		return map.get(key) instanceof NumberNBT ? (NumberNBT) map.get(key) : IntNBT.func_229692_a_(0);
	}

	public byte func_74771_c(String key)
	{
		return number(key).func_150290_f();
	}

	public short func_74765_d(String key)
	{
		return number(key).func_150289_e();
	}

	public int func_74762_e(String key)
	{
		return number(key).func_150287_d();
	}

	public long func_74763_f(String key)
	{
		return number(key).func_150291_c();
	}

	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	public String func_74779_i(String key)
	{
		return func_150297_b(key, 8) ? map.get(key).func_150285_a_() : "";
	}

	public int[] func_74759_k(String key)
	{
		return func_150297_b(key, 11) ? ((IntArrayNBT) map.get(key)).func_150302_c() : new int[0];
	}

	public CompoundNBT func_74775_l(String key)
	{
		return func_150297_b(key, 10) ? (CompoundNBT) map.get(key) : new CompoundNBT();
	}

	public ListNBT func_150295_c(String key, int type)
	{
		if (func_150297_b(key, 9))
		{
			ListNBT l = (ListNBT) map.get(key);
			if (l.isEmpty() || l.func_230528_d__() == type)
				return l;
		}
		return new ListNBT();
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof CompoundNBT && map.equals(((CompoundNBT) o).map);
	}

	@Override
	public int hashCode()
	{
		return map.hashCode();
	}
}
