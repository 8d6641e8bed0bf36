// Stand-in for Minecraft's AttachFace (block state property values).
package net.minecraft.state.properties;

import java.util.Locale;

import net.minecraft.util.IStringSerializable;

public enum AttachFace implements IStringSerializable
{
	FLOOR, WALL, CEILING;

	@Override
	public String func_176610_l()
	{
		return name().toLowerCase(Locale.ROOT);
	}
}
