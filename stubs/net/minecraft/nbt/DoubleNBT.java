// Stand-in for Minecraft's DoubleNBT.
package net.minecraft.nbt;

public class DoubleNBT extends NumberNBT
{
	private DoubleNBT(double value)
	{
		super(value);
	}

	/**
	 * This stub makes a new tag on every call, unlike the game's factory, which returns one shared
	 * instance for zero.
	 */
	public static DoubleNBT func_229684_a_(double value)
	{
		return new DoubleNBT(value);
	}

	@Override
	public byte func_74732_a()
	{
		return 6;
	}
}
