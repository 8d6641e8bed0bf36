// Stand-in for Minecraft's ByteArrayNBT.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class ByteArrayNBT implements INBT
{
	private final byte[] data;

	public ByteArrayNBT(byte[] data)
	{
		this.data = data;
	}

	@Override
	public byte func_74732_a()
	{
		return 7;
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException
	{
		out.writeInt(data.length);
		out.write(data);
	}

	@Override
	public INBT func_74737_b()
	{
		return new ByteArrayNBT(data.clone());
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ByteArrayNBT && Arrays.equals(data, ((ByteArrayNBT) o).data);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(data);
	}
}
