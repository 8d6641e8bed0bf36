// Stand-in for Minecraft's NumberNBT (byte, short, int, long, float and double tags).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public abstract class NumberNBT implements INBT
{
	private final Number value;

	protected NumberNBT(Number value)
	{
		this.value = value;
	}

	public long func_150291_c()
	{
		return value.longValue();
	}

	/**
	 * Float and double tags truncate toward zero here (-1.5 gives -1). Minecraft floors them (-2).
	 */
	public int func_150287_d()
	{
		return value.intValue();
	}

	public short func_150289_e()
	{
		return value.shortValue();
	}

	public byte func_150290_f()
	{
		return value.byteValue();
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException
	{
		switch (func_74732_a())
		{
			case 1: out.writeByte(value.byteValue()); break;
			case 2: out.writeShort(value.shortValue()); break;
			case 3: out.writeInt(value.intValue()); break;
			case 4: out.writeLong(value.longValue()); break;
			case 5: out.writeFloat(value.floatValue()); break;
			default: out.writeDouble(value.doubleValue());
		}
	}

	@Override
	public INBT func_74737_b()
	{
		return this;
	}

	@Override
	public boolean equals(Object o)
	{
		return o != null && o.getClass() == getClass() && ((NumberNBT) o).value.equals(value);
	}

	@Override
	public int hashCode()
	{
		return value.hashCode();
	}
}
