/*
 * Draws the item held in a drying rack's input slot, placed and turned according to the block's
 * facing property. Each call reads the tile entity's item-handler capability and skips missing or
 * empty contents. It wraps its translation and rotation in a push and pop on the matrix stack.
 * Between them it hands the stack to the item renderer with the FIXED transform.
 */
package de.dalrotra.mce.core.tileentities.dryingrack;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class TERDryingRack extends TileEntityRenderer<TileEntityDryingRack>
{
    public TERDryingRack(TileEntityRendererDispatcher rendererDispatcher)
    {
        super(rendererDispatcher);
    }

    @Override
    public void func_225616_a_(TileEntityDryingRack tileEntityDryingRack, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay)
    {
        // This is the same LazyOptional the tile entity hands out; orElse(null) covers the case
        // where it holds nothing.
        IItemHandler itemHandler = tileEntityDryingRack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);

        if(itemHandler != null)
        {
            ItemStack stack = itemHandler.getStackInSlot(tileEntityDryingRack.INPUT_SLOT);
            if(!stack.func_190926_b())
            {
                RenderHelper.func_227780_a_();
                // The push here and the pop after rendering keep the offset and rotation confined
                // to this item, so they don't leak into later renders sharing the stack.
                matrixStack.func_227860_a_();

                // Each case moves the item a quarter block in from one side and centres it on the
                // other axes, e.g. EAST uses (0.75, 0.5, 0.5); a facing outside the four cases
                // leaves the item untransformed at the block origin.
                switch(tileEntityDryingRack.func_195044_w().func_177229_b(BlockStateProperties.field_208157_J))
                {
                    case NORTH:
                        matrixStack.func_227861_a_(0.5f, 0.5f, 0.25f);
                        matrixStack.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), 180, true));
                        break;
                    case EAST:
                        matrixStack.func_227861_a_(0.75f, 0.5f, 0.5f);
                        matrixStack.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), 90, true));
                        break;
                    case SOUTH:
                        matrixStack.func_227861_a_(0.5f, 0.5f, 0.75f);
                        // Rotating by -180 degrees about the Y axis gives the same orientation as
                        // 180, so NORTH and SOUTH items face the same way.
                        matrixStack.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), -180, true));
                        break;
                    case WEST:
                        matrixStack.func_227861_a_(0.25f, 0.5f, 0.5f);
                        matrixStack.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), -90, true));
                        break;
                }

                // The light and overlay values passed into this method are forwarded unchanged.
                Minecraft.func_71410_x().func_175599_af().func_229110_a_(stack, ItemCameraTransforms.TransformType.FIXED, combinedLight, combinedOverlay, matrixStack, buffer);
                matrixStack.func_227865_b_();
            }
        }
    }
}
