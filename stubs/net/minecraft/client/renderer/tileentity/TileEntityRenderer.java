// Stand-in for Minecraft's TileEntityRenderer (drawing only).
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityRenderer<T extends TileEntity>
{
	/**
	 * Drops the dispatcher, which Minecraft stores for subclasses.
	 */
	public TileEntityRenderer(TileEntityRendererDispatcher rendererDispatcher)
	{
	}

	public abstract void func_225616_a_(T te, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay);
}
