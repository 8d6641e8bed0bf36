// Stand-in for Minecraft's ITooltipFlag.
package net.minecraft.client.util;

public interface ITooltipFlag
{
}
