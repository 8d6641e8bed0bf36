/*
 * Draws the kiln screen on top of the parent's background, adding two gauges read straight from
 * the tile entity: a flame over the fuel slot that shrinks as the current fuel burns down, and an
 * arrow whose width grows with cooking progress.
 */
package de.dalrotra.mce.core.tileentities.kiln;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import de.dalrotra.mce.core.container.CoreContainerScreen;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class ContainerScreenKiln extends CoreContainerScreen<ContainerKiln, TileEntityKiln>
{
    public ContainerScreenKiln(ContainerKiln containerKiln, PlayerInventory playerInventory, ITextComponent title)
    {
        super(containerKiln, playerInventory, title);
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY)
    {
        super.func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);

        GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);

        if (tileEntity.isBurning())
        {
            int burnLeft = getBurnLeftScaled(13);
            // Flame grows from the bottom: with 400 of 800 burn ticks left it is 6 px, read from
            // v=7 and 7 rows tall.
            func_238474_b_(matrixStack, field_147003_i + 19, field_147009_r + 51 + 13 - burnLeft, 176, 13 - burnLeft, 13, burnLeft + 1);
        }

        int cookProgress = getCookProgressScaled(24);
        // Width is progress plus one: with 100 of 200 ticks done the scale gives 12, so 13 px of
        // the arrow show, and one column shows even at zero.
        func_238474_b_(matrixStack, field_147003_i + 81, field_147009_r + 32, 176, 14, cookProgress + 1, 16);
    }

    private int getBurnLeftScaled(int pixels)
    {
        // Called only while burning; neededBurnTime is set together with burnTime whenever new
        // fuel is lit.
        return tileEntity.burnTime * pixels / tileEntity.neededBurnTime;
    }

    private int getCookProgressScaled(int pixels)
    {
        int cookTime = tileEntity.cookTime;
        int neededCookTime = tileEntity.neededCookTime;

        return neededCookTime != 0 && cookTime != 0 ? cookTime * pixels / neededCookTime : 0;
    }
}
