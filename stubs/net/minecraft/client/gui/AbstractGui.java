// Stand-in for Minecraft's AbstractGui (drawing helpers, no-ops).
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class AbstractGui
{
	/**
	 * Draws nothing, unlike Minecraft, which blits the texture.
	 */
	public void func_238474_b_(MatrixStack matrixStack, int x, int y, int u, int v, int width, int height)
	{
	}

	public static void func_238470_a_(MatrixStack matrixStack, int x, int y, int blitOffset, int width, int height, TextureAtlasSprite sprite)
	{
	}
}
