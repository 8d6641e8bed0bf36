/*
 * Lays out the battery menu on the tile's item-handler capability: slot 0 is an ordinary
 * SlotItemHandler at x 44 and slot 1 a SlotOutput at x 116, both on row y 42. The player inventory
 * follows.
 */
package de.dalrotra.mce.core.tileentities.energy.battery;

import de.dalrotra.mce.core.container.CoreContainer;
import de.dalrotra.mce.core.container.SlotOutput;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.ContainerTypeRegistry;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Slot 0 takes the item to charge, slot 1 receives it once full; the player inventory starts at
 * y 76.
 */
public class ContainerBattery extends CoreContainer<TileEntityBattery>
{
    public ContainerBattery(TileEntityBattery tileEntityBattery, PlayerInventory playerInventory, int windowID)
    {
        super(BlockRegistry.getInstance().BATTERY, ContainerTypeRegistry.getInstance().BATTERY, tileEntityBattery, playerInventory, windowID);

        // Asked with a null side, so the handler comes without a facing; both slots below share
        // this one handler.
        IItemHandler handler = tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
        this.func_75146_a(new SlotItemHandler(handler, tileEntity.INPUT_SLOT, 44, 42));
        this.func_75146_a(new SlotOutput(handler, tileEntity.OUTPUT_SLOT, 116, 42));

        // The explicit y 76 places the inventory below the slot row rather than at the
        // CoreContainer default.
        this.addPlayerInventory(76);
    }
}
