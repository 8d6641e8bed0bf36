/*
 * Draws the chopping block's held item on top of it. The outer method saves lighting attributes
 * and the matrix, moves to the given x, y, z and calls renderItem. renderItem draws the slot-0
 * stack at half scale, turned -90 degrees about Y, with TransformType.NONE. The closing pops
 * restore the saved state.
 */
package de.dalrotra.mce.core.block.tiles.choppingblock;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class TESRChoppingBlock extends TileEntityRenderer<TileEntityChoppingBlock>
{
    @Override
    public void func_199341_a(TileEntityChoppingBlock tileEntityChoppingBlock, double x, double y, double z, float partialTicks, int destroyStage)
    {
        // Each push is matched by a pop at the end in reverse order, so the translation and
        // lighting changes made here do not carry into later rendering.
        GlStateManager.pushLightingAttributes();
        GlStateManager.pushMatrix();

        GlStateManager.translated(x, y, z);

        GlStateManager.disableRescaleNormal();

        renderItem(tileEntityChoppingBlock);

        GlStateManager.popMatrix();
        GlStateManager.popAttributes();
    }

    private void renderItem(TileEntityChoppingBlock tileEntityChoppingBlock)
    {
        IItemHandler itemHandler = tileEntityChoppingBlock.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);

        if(itemHandler != null)
        {
            ItemStack stack = itemHandler.getStackInSlot(0);

            // An empty slot draws nothing, and its matrix push is skipped too.
            if(!stack.func_190926_b())
            {
                RenderHelper.func_74519_b();
                GlStateManager.enableLighting();
                GlStateManager.pushMatrix();
                // Scaling comes before the translation, so the translation is in half-size units:
                // (1.0, 1.5, 1.0) moves the item 0.5, 0.75 and 0.5 blocks, which puts it above the
                // 0.5-high block.
                GlStateManager.scaled(0.5D, 0.5D, 0.5D);
                GlStateManager.translated(1.0D, 1.5D, 1.0D);
                GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);

                Minecraft.func_71410_x().func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
                GlStateManager.popMatrix();
            }
        }
    }
}
