/*
 * Client screen for the battery container. It draws the two titles and the stored energy as text,
 * and fills a bar whose width comes from getEnergyStoredScaled. When the mouse is over the bar
 * area, it shows a tooltip with the stored energy and the sign-coloured getEnergyIO value. The
 * storage is fetched once in the constructor and read again on every frame.
 */
package de.dalrotra.mce.core.tileentities.energy.battery;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import de.dalrotra.mce.core.container.CoreContainerScreen;
import de.dalrotra.mce.core.tileentities.energy.CoreEnergyStorage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.energy.CapabilityEnergy;

public class ContainerScreenBattery extends CoreContainerScreen<ContainerBattery, TileEntityBattery>
{
    private CoreEnergyStorage energyStorage;

    public ContainerScreenBattery(ContainerBattery containerBattery, PlayerInventory playerInventory, ITextComponent title)
    {
        super(containerBattery, playerInventory, title);
        this.field_147000_g -= 8;
        // Cached once; both drawing methods and getEnergyString read this same storage object.
        this.energyStorage = (CoreEnergyStorage) this.tileEntity.getCapability(CapabilityEnergy.ENERGY, null).orElse(null);
    }

    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY)
    {
        this.field_230712_o_.func_238421_b_(matrixStack, this.tileEntity.func_145748_c_().getString(), 8, 6, 4210752);
        this.field_230712_o_.func_238421_b_(matrixStack, this.field_213127_e.func_145748_c_().getString(), 8, 64, 4210752);
        // The energy text sits at x 115 on the same row (y 64) as the inventory title.
        this.field_230712_o_.func_238421_b_(matrixStack, this.getEnergyString(), 115, 64, 4210752);
        // The hover box is 155 by 16 pixels, starting 11 and 20 pixels from field_147003_i and
        // field_147009_r, the same corner the bar is drawn from.
        if (mouseX >= this.field_147003_i + 11 && mouseY >= this.field_147009_r + 20 && mouseX < this.field_147003_i + 11 + 155 && mouseY < this.field_147009_r + 20 + 16) {
            List<ITextComponent> lines = new ArrayList<>();
            lines.add(new StringTextComponent(this.getEnergyString()));
            // Positive flow gets a green "+ n FE/ Tick" line, negative flow a red line whose minus
            // sign comes from the number itself, and zero adds no second line.
            if (this.energyStorage.getEnergyIO() > 0) {
                lines.add(new StringTextComponent(TextFormatting.GREEN + "+ " + this.energyStorage.getEnergyIO() + " FE/ Tick"));
            } else if (this.energyStorage.getEnergyIO() < 0) {
                lines.add(new StringTextComponent(TextFormatting.RED + "" + this.energyStorage.getEnergyIO() + " FE/ Tick"));
            }
            // The tooltip position is passed relative to field_147003_i and field_147009_r.
            this.func_243308_b(matrixStack, lines, mouseX - this.field_147003_i, mouseY - this.field_147009_r);
        }
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY)
    {
        super.func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);

        GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);

        // getEnergyStoredScaled receives 154 as the scale, and its result is used directly as the
        // drawn width.
        int energyStored = this.getEnergyStoredScaled(this.energyStorage, 154);

        // Copies a 16-pixel-high strip from texture position 0,158 at the scaled width, onto the
        // area the hover test in func_230451_b_ checks.
        this.func_238474_b_(matrixStack, this.field_147003_i + 11, this.field_147009_r + 20, 0, 158, energyStored, 16);
    }

    private String getEnergyString() {
        return Integer.toString(this.energyStorage.getEnergyStored()) + " FE";
    }
}
