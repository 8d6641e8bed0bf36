// Stand-in for Minecraft's ItemRenderer (drawing only, a no-op).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class ItemRenderer
{
	/**
	 * Draws nothing; Minecraft renders the item model here.
	 */
	public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transform, int combinedLight, int combinedOverlay, MatrixStack matrixStack, IRenderTypeBuffer buffer)
	{
	}
}
