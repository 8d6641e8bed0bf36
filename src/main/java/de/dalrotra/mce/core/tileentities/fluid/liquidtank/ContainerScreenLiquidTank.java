/*
 * Client screen for the liquid tank that draws the tank contents as a fluid bar and shows the
 * amount. The tank is fetched once from the tile entity's fluid capability when the screen is
 * built, and each frame reads its current fluid and amount. The background layer draws the fluid
 * sprite, tinted by the fluid colour and scaled into a 73-pixel column. The foreground layer
 * writes the amount in mB and shows a tooltip with the fluid name and amount while the cursor is
 * over the bar.
 */
package de.dalrotra.mce.core.tileentities.fluid.liquidtank;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import de.dalrotra.mce.core.container.CoreContainerScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;

public class ContainerScreenLiquidTank extends CoreContainerScreen<ContainerLiquidTank, TileEntityLiquidTank> {

    /**
     * Java runs this initialiser after the parent constructor, so tileEntity must already be set
     * by then; orElse(null) leaves the field null if the capability is absent.
     */
    private FluidTank fluidTank = (FluidTank) tileEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);

    public ContainerScreenLiquidTank(ContainerLiquidTank containerLiquidTank, PlayerInventory playerInventory, ITextComponent title) {
        super(containerLiquidTank, playerInventory, title);
    }

    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
        super.func_230451_b_(matrixStack, mouseX, mouseY);
        this.field_230712_o_.func_238421_b_(matrixStack, getFluidString(), 115, 73, 4210752);

        // The hover area is 20 by 77 pixels, starting 78 pixels right of and 5 pixels below the
        // screen origin; the tooltip position is then made relative to that origin.
        if (mouseX >= this.field_147003_i + 78 && mouseY >= this.field_147009_r + 5 && mouseX < this.field_147003_i + 78 + 20 && mouseY < this.field_147009_r + 5 + 77) {
            List<ITextComponent> lines = new ArrayList<>();
            lines.add(new StringTextComponent(getFluidName()));
            lines.add(new StringTextComponent(getFluidString()));

            func_243308_b(matrixStack, lines, mouseX - field_147003_i, mouseY - field_147009_r);
        }
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
        super.func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);

        GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);

        // Example: 2500 mB in a 10000 mB tank gives 2500 * 73 / 10000 = 18 pixels.
        int fluidStored = this.getFluidStoredScaled(73);

        Fluid fluid = fluidTank.getFluid().getFluid();

        if (fluid != Fluids.field_204541_a) {
            ResourceLocation stillLocation = fluid.getAttributes().getStillTexture(fluidTank.getFluid());
            TextureAtlasSprite sprite = Minecraft.func_71410_x().func_228015_a_(PlayerContainer.field_226615_c_).apply(stillLocation);
            int color = fluid.getAttributes().getColor();
            // Unpacks the packed colour into red, green, blue and alpha (top byte) floats from 0
            // to 1 to tint the sprite.
            GlStateManager.func_227702_d_((float) (color >> 16 & 255) / 255.0F, (float) (color >> 8 & 255) / 255.0F, (float) (color >> 0 & 255) / 255.0F, (float) (color >> 24 & 255) / 255.0F);
            field_230706_i_.func_110434_K().func_110577_a(PlayerContainer.field_226615_c_);

            // The bar grows from the bottom: its top is pushed down by 73 minus the filled height,
            // and it is drawn 16 pixels wide.
            this.func_238470_a_(matrixStack, this.field_147003_i + 80, this.field_147009_r + 7 + (73 - fluidStored), 0, 16, fluidStored, sprite);

            // Resets the tint so later drawing is not coloured by the fluid.
            GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    private int getFluidStoredScaled(int pixels) {
        int fluidStored = fluidTank.getFluidAmount();
        int maxFluid = fluidTank.getCapacity();
        // A zero amount or zero capacity gives 0, which avoids division by zero; the integer
        // division rounds down.
        return fluidStored != 0 && maxFluid != 0 ? fluidStored * pixels / maxFluid : 0;
    }

    private String getFluidString()
    {
        return Integer.toString(this.fluidTank.getFluidAmount()) + " mB";
    }

    private String getFluidName()
    {
        return !this.fluidTank.getFluid().isEmpty() ? this.fluidTank.getFluid().getDisplayName().getString() : "Empty";
    }
}
