/*
 * Builds the coal generator's menu from one fuel slot bound to the tile entity's item handler,
 * followed by the player's inventory slots, and decides where shift-clicked stacks go. A
 * shift-click copies the clicked stack, merges the original into a target range with the base
 * container's merge, then updates the source slot and returns the copy only if something moved.
 */
package de.dalrotra.mce.core.tileentities.energy.coalgenerator;

import de.dalrotra.mce.core.container.CoreContainer;
import de.dalrotra.mce.core.container.SlotFuel;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.ContainerTypeRegistry;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * The shift-click ranges assume index 0 is the fuel slot, 1–27 the main player inventory and 28–36
 * the hotbar.
 */
public class ContainerCoalGenerator extends CoreContainer<TileEntityCoalGenerator>
{
    public ContainerCoalGenerator(TileEntityCoalGenerator tileEntityCoalGenerator, PlayerInventory playerInventory, int windowID)
    {
        super(BlockRegistry.getInstance().COAL_GENERATOR, ContainerTypeRegistry.getInstance().COAL_GENERATOR, tileEntityCoalGenerator, playerInventory, windowID);

        // Tile Entity
        final IItemHandler handler = tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
        // Added before the player slots so it gets index 0, which FUEL_SLOT and the shift-click
        // ranges depend on.
        func_75146_a(new SlotFuel(tileEntity, handler, tileEntity.FUEL_SLOT, 10, 20));

        // Player Inventory
        addPlayerInventory(74);
    }

    @Override
    public ItemStack func_82846_b(PlayerEntity playerIn, int index)
    {
        ItemStack result = ItemStack.field_190927_a;
        final Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d())
        {
            final ItemStack in = slot.func_75211_c();
            // The copy keeps the starting count, so it can be returned and compared after the
            // merge to see whether anything moved.
            result = in.func_77946_l();

            if (index != tileEntity.FUEL_SLOT)
            {
                // Fuel outside the fuel slot only tries slot 0; if that slot cannot take it,
                // nothing moves, so fuel never shifts between main inventory and hotbar this way.
                // Example: coal at hotbar index 30 merges into index 0.
                if (tileEntity.isItemFuel(in))
                {
                    if (!this.func_75135_a(in, tileEntity.FUEL_SLOT, tileEntity.FUEL_SLOT + 1, false))
                    {
                        return ItemStack.field_190927_a;
                    }
                }
                else if (index >= 1 && (index < 28))
                {
                    if (!this.func_75135_a(in, 28, 37, false))
                    {
                        return ItemStack.field_190927_a;
                    }
                }
                else if (index >= 28 && (index < 37))
                {
                    if (!this.func_75135_a(in, 1, 28, false))
                    {
                        return ItemStack.field_190927_a;
                    }
                }
            }
            else if (!this.func_75135_a(in, 1, 37, false))
            {
                return ItemStack.field_190927_a;
            }

            if (in.func_190926_b())
            {
                slot.func_75215_d(ItemStack.field_190927_a);
            }
            else
            {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, so an empty stack is returned instead of the
            // copy.
            if (in.func_190916_E() == result.func_190916_E())
            {
                return ItemStack.field_190927_a;
            }

            // Runs after the slot is updated, telling the slot the player took from it.
            slot.func_190901_a(playerIn, in);
        }
        return result;
    }
}
