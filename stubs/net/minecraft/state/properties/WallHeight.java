// Stand-in for Minecraft's WallHeight (block state property values).
package net.minecraft.state.properties;

import java.util.Locale;

import net.minecraft.util.IStringSerializable;

public enum WallHeight implements IStringSerializable
{
	NONE, LOW, TALL;

	@Override
	public String func_176610_l()
	{
		return name().toLowerCase(Locale.ROOT);
	}
}
