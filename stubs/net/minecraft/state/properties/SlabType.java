// Stand-in for Minecraft's SlabType (block state property values).
package net.minecraft.state.properties;

import java.util.Locale;

import net.minecraft.util.IStringSerializable;

public enum SlabType implements IStringSerializable
{
	TOP, BOTTOM, DOUBLE;

	@Override
	public String func_176610_l()
	{
		return name().toLowerCase(Locale.ROOT);
	}
}
