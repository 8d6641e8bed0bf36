/*
 * Draws the coal generator's window: the tile entity and player inventory titles, the stored
 * energy as text, a flame that shrinks as the current fuel burns down, and a horizontal energy
 * bar. Hovering over the bar shows a tooltip with the stored energy and, when it is not zero, the
 * per-tick energy change. The energy storage is fetched once in the constructor and read on every
 * frame by both draw passes, while burn progress is read straight from the tile entity's fields.
 */
package de.dalrotra.mce.core.tileentities.energy.coalgenerator;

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

public class ContainerScreenCoalGenerator extends CoreContainerScreen<ContainerCoalGenerator, TileEntityCoalGenerator>
{
    private CoreEnergyStorage energyStorage;

    public ContainerScreenCoalGenerator(ContainerCoalGenerator containerCoalGenerator, PlayerInventory playerInventory, ITextComponent title)
    {
        super(containerCoalGenerator, playerInventory, title);

        this.field_147000_g -= 10;

        // Cast to CoreEnergyStorage because getEnergyIO, used for the tooltip, is not part of the
        // plain energy capability interface.
        this.energyStorage = (CoreEnergyStorage) tileEntity.getCapability(CapabilityEnergy.ENERGY, null).orElse(null);
    }

    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY)
    {
        // Foreground text uses coordinates relative to the window's top-left corner, and each
        // label is drawn in the same dark grey.
        this.field_230712_o_.func_238421_b_(matrixStack, this.tileEntity.func_145748_c_().getString(), 8, 6, 0x404040);
        this.field_230712_o_.func_238421_b_(matrixStack, this.field_213127_e.func_145748_c_().getString(), 8, 62, 0x404040);

        this.field_230712_o_.func_238421_b_(matrixStack, getEnergyString(), 120, 62, 0x404040);

        // The mouse position is in screen coordinates, so the bar's rectangle, x 31 to 168 and y
        // 20 to 35 inside the window, is offset by the window's left and top before comparing.
        if (mouseX >= this.field_147003_i + 31 && mouseY >= this.field_147009_r + 20 &&
            mouseX < this.field_147003_i + 31 + 138 && mouseY < this.field_147009_r + 20 + 16)
        {
            final List<ITextComponent> lines = new ArrayList<>();

            lines.add(new StringTextComponent(getEnergyString()));
            // A positive rate gets a green "+ " prefix, so 40 becomes "+ 40 FE/ Tick"; a negative
            // rate shows in red with its own minus sign, and a rate of zero adds no line.
            if (energyStorage.getEnergyIO() > 0)
            {
                lines.add(new StringTextComponent(TextFormatting.GREEN + "+ " + energyStorage.getEnergyIO() + " FE/ Tick"));
            }
            else if (energyStorage.getEnergyIO() < 0)
            {
                lines.add(new StringTextComponent(TextFormatting.RED + "" + energyStorage.getEnergyIO() + " FE/ Tick"));
            }

            // The tooltip gets window-relative coordinates because this foreground pass draws in
            // that space.
            this.func_243308_b(matrixStack, lines, mouseX - this.field_147003_i, mouseY - this.field_147009_r);
        }
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY)
    {
        super.func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
        // Resets the draw colour to opaque white so the sprites below keep their texture colours.
        GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);

        if (tileEntity.isBurning())
        {
            int burnLeft = getBurnLeftScaled(13);

            // Flame fills from the bottom. With burnLeft 7 of 13, both the screen and texture y
            // start 6 pixels lower (13 - 7), and 8 pixels are drawn.
            this.func_238474_b_(matrixStack, this.field_147003_i + 10, this.field_147009_r + 39 + 13 - burnLeft, 176, 13 - burnLeft, 14, burnLeft + 1);
        }

        // The bar's width grows with stored energy up to 137 pixels and is cut from the texture at
        // u 0, v 156, 16 pixels high.
        int energyStored = getEnergyStoredScaled(energyStorage, 137);
        this.func_238474_b_(matrixStack, this.field_147003_i + 31, this.field_147009_r + 20, 0, 156, energyStored, 16);
    }

    private int getBurnLeftScaled(int scale)
    {
        // Integer division: burnTime 100 of neededBurnTime 200 at scale 13 gives 6. While burning,
        // neededBurnTime is at least burnTime, so the divisor is positive.
        return tileEntity.burnTime * scale / tileEntity.neededBurnTime;
    }

    private String getEnergyString()
    {
        // Shows the raw stored amount, so 12500 stored gives "12500 FE".
        return Integer.toString(energyStorage.getEnergyStored()) + " FE";
    }
}
