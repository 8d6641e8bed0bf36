/*
 * Sets up the tank menu on the tile's item-handler capability. It has an input slot at (44, 17)
 * that asks the tile which stacks it takes, an output SlotOutput at (44, 53), and then the player
 * inventory.
 */
package de.dalrotra.mce.core.tileentities.fluid.liquidtank;

import de.dalrotra.mce.core.container.CoreContainer;
import de.dalrotra.mce.core.container.SlotOutput;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.ContainerTypeRegistry;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Bucket in (slot 0, only what the tank can use) above bucket out (slot 1), left of the fluid
 * column.
 */
public class ContainerLiquidTank extends CoreContainer<TileEntityLiquidTank>
{
    public ContainerLiquidTank(TileEntityLiquidTank tileEntityLiquidTank, PlayerInventory playerInventory, int windowID)
    {
        super(BlockRegistry.getInstance().LIQUID_TANK, ContainerTypeRegistry.getInstance().LIQUID_TANK, tileEntityLiquidTank, playerInventory, windowID);

        IItemHandler handler = tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
        // The anonymous subclass replaces the slot's func_75214_a with tileEntity.isItemValid, so
        // what this slot accepts follows the tile's rule for its input.
        this.func_75146_a(new SlotItemHandler(handler, tileEntity.INPUT_SLOT, 44, 17)
        {
            @Override
            public boolean func_75214_a(ItemStack stack)
            {
                return tileEntity.isItemValid(stack);
            }
        });
        // Sits 36 pixels below the input in the same column.
        this.func_75146_a(new SlotOutput(handler, tileEntity.OUTPUT_SLOT, 44, 53));

        // No y is passed, so the CoreContainer default position is used, unlike the battery menu's
        // 76.
        this.addPlayerInventory();
    }
}
