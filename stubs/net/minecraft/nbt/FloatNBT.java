// Stand-in for Minecraft's FloatNBT.
package net.minecraft.nbt;

public class FloatNBT extends NumberNBT
{
	private FloatNBT(float value)
	{
		super(value);
	}

	/**
	 * This stub makes a new tag on every call, unlike the game's factory, which returns one shared
	 * instance for zero.
	 */
	public static FloatNBT func_229689_a_(float value)
	{
		return new FloatNBT(value);
	}

	@Override
	public byte func_74732_a()
	{
		return 5;
	}
}
