// Stand-in for Minecraft's Half (block state property values).
package net.minecraft.state.properties;

import java.util.Locale;

import net.minecraft.util.IStringSerializable;

public enum Half implements IStringSerializable
{
	TOP, BOTTOM;

	@Override
	public String func_176610_l()
	{
		return name().toLowerCase(Locale.ROOT);
	}
}
