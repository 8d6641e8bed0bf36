// Stand-in for Minecraft's DoubleBlockHalf (block state property values).
package net.minecraft.state.properties;

import java.util.Locale;

import net.minecraft.util.IStringSerializable;

public enum DoubleBlockHalf implements IStringSerializable
{
	UPPER, LOWER;

	@Override
	public String func_176610_l()
	{
		return name().toLowerCase(Locale.ROOT);
	}
}
