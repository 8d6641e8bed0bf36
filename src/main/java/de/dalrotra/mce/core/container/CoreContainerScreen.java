/*
 * Base GUI screen for a machine container. It draws a background texture named after the tile
 * entity, labels the tile entity and the player inventory, and offers a helper that turns stored
 * energy into a bar length. The tile entity comes from the container, and the texture path is
 * built once from its mce name in the constructor. So container.tileEntity must already be set
 * when the screen is created.
 */
package de.dalrotra.mce.core.container;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import de.dalrotra.mce.core.tileentities.CoreTileEntity;
import de.dalrotra.mce.core.tileentities.energy.CoreEnergyStorage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public abstract class CoreContainerScreen<C extends CoreContainer<T>, T extends CoreTileEntity> extends ContainerScreen<C>
{
    protected T tileEntity;

    /**
     * The machine's GUI texture, mce:textures/gui/<mceName>.png; overlays are cut from u = 176 of it.
     */
    private final ResourceLocation background;

    public CoreContainerScreen(C container, PlayerInventory playerInventory, ITextComponent title)
    {
        super(container, playerInventory, title);
        this.tileEntity = container.tileEntity;
        this.background = new ResourceLocation("mce:textures/gui/" + tileEntity.getMCEName() + ".png");
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        // func_230446_a_ runs first and func_230459_a_ last, so anything func_230459_a_ draws goes
        // over what super drew.
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230459_a_(matrixStack, mouseX, mouseY);
    }

    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY)
    {
        this.field_230712_o_.func_238421_b_(matrixStack, tileEntity.func_145748_c_().getString(), 8.0F, 6.0F, 4210752);
        // The second label sits 94 above field_147000_g; with a field_147000_g of 166 its y is 166
        // - 96 + 2 = 72.
        this.field_230712_o_.func_238421_b_(matrixStack, this.field_213127_e.func_145748_c_().getString(), 7.0F, this.field_147000_g - 96 + 2, 4210752);
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(background);
        this.func_238474_b_(matrixStack, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    /**
     * Integer division rounds down: 30000 stored of 100000 over 60 pixels gives 30000 * 60 /
     * 100000 = 18.
     */
    protected int getEnergyStoredScaled(CoreEnergyStorage energyStorage, int pixels)
    {
        int energyStored = energyStorage.getEnergyStored();
        int maxEnergy = energyStorage.getMaxEnergyStored();
        // A zero store or zero capacity gives 0 and avoids dividing by zero. With at most 200000
        // stored, 200000 * 154 still fits in an int.
        return energyStored != 0 && maxEnergy != 0 ? energyStored * pixels / maxEnergy : 0;
    }
}
