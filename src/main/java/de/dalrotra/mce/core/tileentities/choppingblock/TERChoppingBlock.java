/*
 * Client renderer that draws the chopping block's input item above its top. It reads INPUT_SLOT
 * through the item-handler capability. It draws nothing when the capability is absent or the slot
 * is empty.
 */
package de.dalrotra.mce.core.tileentities.choppingblock;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class TERChoppingBlock extends TileEntityRenderer<TileEntityChoppingBlock> {

	public TERChoppingBlock(TileEntityRendererDispatcher rendererDispatcher) {
		super(rendererDispatcher);
	}

	@Override
	public void func_225616_a_(TileEntityChoppingBlock tileEntityChoppingBlock, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay) {
		IItemHandler itemHandler = tileEntityChoppingBlock.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
		if (itemHandler == null) return;

		ItemStack stack = itemHandler.getStackInSlot(tileEntityChoppingBlock.INPUT_SLOT);
		if (!stack.func_190926_b()) {
			RenderHelper.func_227780_a_();
			// The matrix changes are bracketed by this call and the matching call after rendering,
			// so that they do not carry over to later rendering.
			matrixStack.func_227860_a_();
			matrixStack.func_227862_a_(0.5F, 0.5F, 0.5F);
			// At half scale, offsets of 1, 1.5 and 1 give 0.5, 0.75 and 0.5 in block units: the
			// centre just above the half-height top, where chopped results also spawn.
			matrixStack.func_227861_a_(1d, 1.5d, 1d);

			Minecraft.func_71410_x().func_175599_af().func_229110_a_(stack, ItemCameraTransforms.TransformType.NONE, combinedLight, combinedOverlay, matrixStack, buffer);

			matrixStack.func_227865_b_();
		}
	}

}
