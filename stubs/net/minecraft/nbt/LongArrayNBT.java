// Stand-in for Minecraft's LongArrayNBT.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class LongArrayNBT implements INBT
{
	private final long[] data;

	public LongArrayNBT(long[] data)
	{
		this.data = data;
	}

	@Override
	public byte func_74732_a()
	{
		return 12;
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException
	{
		out.writeInt(data.length);
		for (long l : data)
			out.writeLong(l);
	}

	@Override
	public INBT func_74737_b()
	{
		return new LongArrayNBT(data.clone());
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof LongArrayNBT && Arrays.equals(data, ((LongArrayNBT) o).data);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(data);
	}
}
