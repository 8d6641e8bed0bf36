/*
 * Draws the filter hopper menu. Each frame it first paints the background, then lets the base
 * screen draw the slots and items, and finally draws tooltips. The background is one texture panel
 * 176 pixels wide and as tall as the height field set in the constructor.
 */
package de.dalrotra.mce.core.tileentities.filterhopper;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class ContainerScreenFilterHopper extends ContainerScreen<ContainerFilterHopper>
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("mce", "textures/gui/filter_hopper.png");

    public ContainerScreenFilterHopper(ContainerFilterHopper containerFilterHopper, PlayerInventory playerInventory, ITextComponent title)
    {
        super(containerFilterHopper, playerInventory, title);
        // Same height as the vanilla hopper screen: one slot row above the player inventory.
        this.field_147000_g = 133;
        // Derived from the height so that it moves with it: 133 - 94 = 39.
        this.field_238745_s_ = this.field_147000_g - 94;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        // Order matters: the background comes first and the tooltips last, so the tooltips end up
        // above the slots and items.
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230459_a_(matrixStack, mouseX, mouseY);
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY)
    {
        // The colour is reset to opaque white so the texture is not tinted by earlier drawing.
        GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_230706_i_.func_110434_K().func_110577_a(TEXTURE);
        // The panel is drawn from the texture's top-left corner (0, 0) at the screen's left and
        // top offsets.
        func_238474_b_(matrixStack, field_147003_i, field_147009_r, 0, 0, 176, field_147000_g);
    }
}
