// Stand-in for Minecraft's FontRenderer (drawing only).
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer
{
	public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color)
	{
		return 0;
	}
}
