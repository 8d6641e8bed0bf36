package de.dalrotra.mce.core.block.tiles;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

/**
 * Shared screen for a container backed by a CoreTileEntity; the tile is taken from the container
 * once, at construction.
 */
public abstract class CoreContainerScreen<C extends CoreContainer, T extends CoreTileEntity> extends ContainerScreen<C>
{
    protected T tileEntity;

    public CoreContainerScreen(C container, PlayerInventory playerInventory, ITextComponent title)
    {
        super(container, playerInventory, title);
        this.tileEntity = container.tileEntity;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        this.font.func_211126_b(tileEntity.func_145748_c_().func_150254_d(), 8.0F, 6.0F, 4210752);
        // The second label sits 96 pixels above the bottom of field_147000_g, plus 2; for a height
        // of 166 that is y = 72.
        this.font.func_211126_b(this.field_213127_e.func_145748_c_().func_150254_d(), 7.0F, this.field_147000_g - 96 + 2, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        // Draws only the default background; nothing else is rendered here.
        renderBackground();
    }
}
