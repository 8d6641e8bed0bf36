/*
 * Draws the millstone menu for a ContainerMillstone, reading the TileEntityMillstone held by the
 * parent screen class. The background pass draws a progress arrow sized from millTime against
 * neededMillTime. While getSurroundingWater reports zero, it also draws a warning icon and an
 * overlay across the arrow area. The foreground pass shows a tooltip when the mouse is over that
 * icon. Both passes read the tile entity's fields directly, so they show whatever values the
 * client-side copy holds.
 */
package de.dalrotra.mce.core.tileentities.millstone;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import de.dalrotra.mce.core.container.CoreContainerScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class ContainerScreenMillstone extends CoreContainerScreen<ContainerMillstone, TileEntityMillstone>
{
    public ContainerScreenMillstone(ContainerMillstone containerMillstone, PlayerInventory playerInventory, ITextComponent title)
    {
        super(containerMillstone, playerInventory, title);
    }

    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY)
    {
        super.func_230451_b_(matrixStack, mouseX, mouseY);

        // Hit area is the 16 x 16 box at offset (152, 59), where the water warning icon is drawn
        // while no water is beside the millstone.
        if (this.tileEntity.getSurroundingWater() <= 0 && mouseX >= field_147003_i + 152 && mouseY >= field_147009_r + 59 && mouseX < field_147003_i + 152 + 16 && mouseY < field_147009_r + 59 + 16)
        {
            List<ITextComponent> lines = new ArrayList<>();
            lines.add(new StringTextComponent("No flowing water nearby!"));
            // The foreground layer is drawn relative to the screen's top-left, so the mouse
            // position is shifted by the same offset.
            func_243308_b(matrixStack, lines, mouseX - field_147003_i, mouseY - field_147009_r);
        }
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY)
    {
        super.func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);

        // Resets the colour to opaque white so the texture regions below are drawn untinted.
        GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);
        int millProgress = this.getMillProgressScaled(24);
        // The width is progress + 1, so one pixel shows even at zero. For example, millTime 200 of
        // 400 gives 200 * 24 / 400 = 12, so the arrow is drawn 13 pixels wide from texture column
        // 176, row 16.
        func_238474_b_(matrixStack, field_147003_i + 67, field_147009_r + 34, 176, 16, millProgress + 1, 16);

        if (this.tileEntity.getSurroundingWater() <= 0)
        {
            func_238474_b_(matrixStack, field_147003_i + 152, field_147009_r + 59, 176, 0, 16, 16);
            // Draws the 24 x 16 overlay from texture row 33 one pixel below the arrow's position,
            // covering it while there is no water.
            func_238474_b_(matrixStack, field_147003_i + 67, field_147009_r + 35, 176, 33, 24, 16);
        }
    }

    private int getMillProgressScaled(int pixels)
    {
        int millTime = this.tileEntity.millTime;
        int neededMillTime = this.tileEntity.neededMillTime;
        // Returns 0 when there is no progress or no known need, which also avoids dividing by
        // zero. Multiplying before dividing keeps the integer result: 399 * 24 / 400 = 23.
        return neededMillTime != 0 && millTime != 0 ? millTime * pixels / neededMillTime : 0;
    }
}
