// Stand-in for Minecraft's IntArrayNBT.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class IntArrayNBT implements INBT
{
	private final int[] data;

	public IntArrayNBT(int[] data)
	{
		this.data = data;
	}

	public int[] func_150302_c()
	{
		return data;
	}

	@Override
	public byte func_74732_a()
	{
		return 11;
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException
	{
		out.writeInt(data.length);
		for (int i : data)
			out.writeInt(i);
	}

	@Override
	public INBT func_74737_b()
	{
		return new IntArrayNBT(data.clone());
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof IntArrayNBT && Arrays.equals(data, ((IntArrayNBT) o).data);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(data);
	}
}
