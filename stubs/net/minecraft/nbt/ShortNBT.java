// Stand-in for Minecraft's ShortNBT.
package net.minecraft.nbt;

public class ShortNBT extends NumberNBT
{
	private ShortNBT(short value)
	{
		super(value);
	}

	/**
	 * This stub makes a new tag on every call, unlike the game's factory, which reuses cached
	 * instances for values from -128 to 1024.
	 */
	public static ShortNBT func_229701_a_(short value)
	{
		return new ShortNBT(value);
	}

	@Override
	public byte func_74732_a()
	{
		return 2;
	}
}
