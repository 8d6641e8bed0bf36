// Stand-in for Minecraft's ByteNBT.
package net.minecraft.nbt;

public class ByteNBT extends NumberNBT
{
	private ByteNBT(byte value)
	{
		super(value);
	}

	/**
	 * This stub makes a new tag on every call, unlike the game's factory, which returns a shared
	 * cached instance for each byte value.
	 */
	public static ByteNBT func_229671_a_(byte value)
	{
		return new ByteNBT(value);
	}

	@Override
	public byte func_74732_a()
	{
		return 1;
	}
}
