// Stand-in for Mojang's GlStateManager (drawing only, a no-op).
package com.mojang.blaze3d.platform;

public class GlStateManager
{
	public static void func_227702_d_(float r, float g, float b, float a)
	{
	}
}
