/*
 * Builds the millstone menu on the tile's item-handler capability. It has one ordinary slot for
 * INPUT_SLOT at x 44 and one SlotOutput for OUTPUT_SLOT at x 104, both on row y 35, followed by
 * the player inventory at the CoreContainer default.
 */
package de.dalrotra.mce.core.tileentities.millstone;

import de.dalrotra.mce.core.container.CoreContainer;
import de.dalrotra.mce.core.container.SlotOutput;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.ContainerTypeRegistry;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Input left of the progress arrow (slot 0), output right of it (slot 1).
 */
public class ContainerMillstone extends CoreContainer<TileEntityMillstone>
{
    public ContainerMillstone(TileEntityMillstone tileEntityMillstone, PlayerInventory playerInventory, int windowID)
    {
        super(BlockRegistry.getInstance().MILLSTONE, ContainerTypeRegistry.getInstance().MILLSTONE, tileEntityMillstone, playerInventory, windowID);

        // Asked with a null side, so the handler comes without a facing; both slots share it.
        IItemHandler handler = tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
        this.func_75146_a(new SlotItemHandler(handler, tileEntity.INPUT_SLOT, 44, 35));
        // The result slot uses SlotOutput rather than SlotItemHandler, as the battery and tank
        // menus do for theirs.
        this.func_75146_a(new SlotOutput(handler, tileEntity.OUTPUT_SLOT, 104, 35));

        this.addPlayerInventory();
    }
}
