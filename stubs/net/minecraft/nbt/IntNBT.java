// Stand-in for Minecraft's IntNBT.
package net.minecraft.nbt;

public class IntNBT extends NumberNBT
{
	private IntNBT(int value)
	{
		super(value);
	}

	/**
	 * This stub makes a new tag on every call, unlike the game's factory, which reuses cached
	 * instances for values from -128 to 1024.
	 */
	public static IntNBT func_229692_a_(int value)
	{
		return new IntNBT(value);
	}

	@Override
	public byte func_74732_a()
	{
		return 3;
	}
}
