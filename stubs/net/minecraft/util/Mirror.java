// Stand-in for Minecraft's Mirror.
package net.minecraft.util;

public enum Mirror
{
	NONE, LEFT_RIGHT, FRONT_BACK
}
