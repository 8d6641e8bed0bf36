// Stand-in for Minecraft's DoorHingeSide (block state property values).
package net.minecraft.state.properties;

import java.util.Locale;

import net.minecraft.util.IStringSerializable;

public enum DoorHingeSide implements IStringSerializable
{
	LEFT, RIGHT;

	@Override
	public String func_176610_l()
	{
		return name().toLowerCase(Locale.ROOT);
	}
}
