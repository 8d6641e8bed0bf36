/*
 * Draws the smelter screen from the TileEntitySmelter it is bound to. The foreground holds the
 * title and a heat tooltip; the background holds the flame, the smelt arrow, the heat gauge and a
 * minimum-heat marker. Each bar turns a tile entity counter into a pixel length with integer
 * division and cuts that many pixels from the texture area starting at u 176.
 */
package de.dalrotra.mce.core.tileentities.smelter;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import de.dalrotra.mce.core.container.CoreContainerScreen;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class ContainerScreenSmelter extends CoreContainerScreen<ContainerSmelter, TileEntitySmelter>
{
    public ContainerScreenSmelter(ContainerSmelter containerSmelter, PlayerInventory playerInventory, ITextComponent title)
    {
        super(containerSmelter, playerInventory, title);
    }

    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY)
    {
        this.field_230712_o_.func_238421_b_(matrixStack, this.tileEntity.func_145748_c_().getString(), 30, 6, 0x404040);

        // The hover box is 20 by 77 px from (6, 4) of the GUI. It covers the heat gauge, which is
        // drawn at (8, 6) with height 73.
        if(mouseX >= this.field_147003_i + 6 && mouseY >= this.field_147009_r + 4 && mouseX < this.field_147003_i + 6 + 20 && mouseY < this.field_147009_r + 4 + 77){
            // The tooltip position is made GUI-relative again, because this layer places text
            // relative to the GUI origin, as the title at (30, 6) shows.
            this.func_238652_a_(matrixStack, new StringTextComponent(this.getHeatString()), mouseX - this.field_147003_i, mouseY - this.field_147009_r);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY)
    {
        super.func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);

        // Resets the colour to opaque white so the blits below show the texture unchanged.
        GlStateManager.func_227702_d_(1, 1, 1, 1);

        // The 14 px flame is cut from the top, so the y offset and the texture row both move down
        // by the part already burnt. Scaled to 13, the +1 keeps one row visible.
        if(this.tileEntity.isBurning()){
            int burnLeft = getBurnLeftScaled(13);
            this.func_238474_b_(matrixStack, this.field_147003_i + 36, this.field_147009_r + 53 + 13 - burnLeft, 176, 13 - burnLeft, 13, burnLeft + 1);
        }

        int smeltProgress = getSmeltProgressScaled(24);
        // The arrow grows left to right with width progress + 1. For example, 300 of 600 ticks at
        // 24 px gives 12, drawn 13 wide.
        this.func_238474_b_(matrixStack, this.field_147003_i + 107, this.field_147009_r + 34, 176, 14, smeltProgress + 1, 16);

        int heat = getHeatScaled(73);
        // Heat fills upward, so the top moves down by the empty part. Heat 500 gives 36 px, drawn
        // at y 6 + 37 from texture row 31 + 37.
        this.func_238474_b_(matrixStack, this.field_147003_i + 8, this.field_147009_r + 6 + (73 - heat), 176, 31 + (73 - heat), 16, heat);

        if(this.tileEntity.getMinHeat() > 0){
            // A min heat of 750 gives 750 * 73 / 1000 = 54, so a one-row line is drawn at y 78 -
            // 54. That is just above where the fill's top sits at that heat.
            int minHeatPos = getMinHeatPos(73);
            this.func_238474_b_(matrixStack, this.field_147003_i + 8, this.field_147009_r + 78 - minHeatPos, 8, 5, 16, 1);
        }
    }

    private int getBurnLeftScaled(int pixels)
    {
        // Integer scaling: 300 ticks left of 600 with 13 px gives 6 px.
        return this.tileEntity.burnTime * pixels / this.tileEntity.neededBurnTime;
    }

    private int getSmeltProgressScaled(int pixels)
    {
        int smeltTime = this.tileEntity.smeltTime;
        int neededSmeltTime = this.tileEntity.neededSmeltTime;
        // Both zero checks keep the arrow empty before a recipe has set neededSmeltTime, and they
        // keep the division off a zero divisor.
        return (neededSmeltTime != 0 && smeltTime != 0) ? smeltTime * pixels / neededSmeltTime : 0;
    }

    private int getHeatScaled(int pixels)
    {
        // The tick keeps heat between 0 and MAX_HEAT, so the result stays between 0 and pixels.
        return this.tileEntity.heat * pixels / this.tileEntity.MAX_HEAT;
    }

    private int getMinHeatPos(int pixels)
    {
        return this.tileEntity.getMinHeat() * pixels / this.tileEntity.MAX_HEAT;
    }

    private String getHeatString()
    {
        // Heat 333 gives 33.3, which rounds to "33 %".
        return new StringBuilder().append(Math.round(this.tileEntity.heat / (double) this.tileEntity.MAX_HEAT * 100)).append(" %").toString();
    }
}
