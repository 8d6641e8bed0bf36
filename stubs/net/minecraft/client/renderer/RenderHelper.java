// Stand-in for Minecraft's RenderHelper (drawing only, a no-op).
package net.minecraft.client.renderer;

public class RenderHelper
{
	public static void func_227780_a_()
	{
	}
}
