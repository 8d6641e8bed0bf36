// Stand-in for Minecraft's LongNBT.
package net.minecraft.nbt;

public class LongNBT extends NumberNBT
{
	private LongNBT(long value)
	{
		super(value);
	}

	/**
	 * This stub makes a new tag on every call, unlike the game's factory, which reuses cached
	 * instances for values from -128 to 1024.
	 */
	public static LongNBT func_229698_a_(long value)
	{
		return new LongNBT(value);
	}

	@Override
	public byte func_74732_a()
	{
		return 4;
	}
}
