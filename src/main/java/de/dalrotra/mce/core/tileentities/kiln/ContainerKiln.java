/*
 * Builds the kiln's inventory menu and handles shift-click moves in it. The three kiln slots are
 * added first, in the order fuel, input, output, so their menu indexes 0, 1 and 2 equal the tile
 * entity's slot constants. That lets the transfer code compare a menu index against FUEL_SLOT,
 * INPUT_SLOT or OUTPUT_SLOT directly, with the player's slots starting at index 3. Kiln contents
 * move to the player, and player stacks are routed by whether a kiln recipe or the fuel check
 * accepts them.
 */
package de.dalrotra.mce.core.tileentities.kiln;

import de.dalrotra.mce.core.container.CoreContainer;
import de.dalrotra.mce.core.container.SlotFuel;
import de.dalrotra.mce.core.container.SlotOutput;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.ContainerTypeRegistry;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerKiln extends CoreContainer<TileEntityKiln>
{
    public ContainerKiln(TileEntityKiln tileEntityKiln, PlayerInventory playerInventory, int windowID)
    {
        super(BlockRegistry.getInstance().KILN, ContainerTypeRegistry.getInstance().KILN, tileEntityKiln, playerInventory, windowID);

        IItemHandler handler = tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
        this.func_75146_a(new SlotFuel(tileEntity, handler, tileEntity.FUEL_SLOT, 19, 32));
        this.func_75146_a(new SlotItemHandler(handler, tileEntity.INPUT_SLOT, 58, 32));
        this.func_75146_a(new SlotOutput(handler, tileEntity.OUTPUT_SLOT, 116, 33));

        this.addPlayerInventory();
    }

    /**
     * Moves the clicked slot's stack and returns a copy of it as it was before the move, or an
     * empty stack when nothing could move; the clicked stack itself is reduced in place.
     */
    public ItemStack func_82846_b(PlayerEntity player, int index)
    {
        ItemStack returnStack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d())
        {
            ItemStack slotStack = slot.func_75211_c();
            returnStack = slotStack.func_77946_l();

            // Indexes 3 to 29 and 30 to 38 are handled as two groups of player slots, 27 and 9, so
            // 39 (kilnSlots + 36) is the end of the menu.
            final int kilnSlots = 3;

            if (index == tileEntity.OUTPUT_SLOT)
            {
                if (!this.func_75135_a(slotStack, kilnSlots, kilnSlots + 36, true))
                {
                    return ItemStack.field_190927_a;
                }

                slot.func_75220_a(slotStack, returnStack);
            }
            else if (index != tileEntity.INPUT_SLOT && index != tileEntity.FUEL_SLOT)
            {
                // A recipe match is checked before fuel, so a stack that is both a kiln ingredient
                // and fuel goes to the input slot, not the fuel slot.
                if (TileEntityKiln.getRecipe(slotStack, player.field_70170_p) != null)
                {
                    if (!this.func_75135_a(slotStack, tileEntity.INPUT_SLOT, tileEntity.INPUT_SLOT + 1, false))
                    {
                        return ItemStack.field_190927_a;
                    }
                }
                else if (tileEntity.isItemFuel(slotStack))
                {
                    if (!this.func_75135_a(slotStack, tileEntity.FUEL_SLOT, tileEntity.FUEL_SLOT + 1, false))
                    {
                        return ItemStack.field_190927_a;
                    }
                }
                else if (index >= kilnSlots && index < 30)
                {
                    if (!this.func_75135_a(slotStack, 30, kilnSlots + 36, false))
                    {
                        return ItemStack.field_190927_a;
                    }
                }
                else if (index >= 30 && index < 39)
                {
                    if (!this.func_75135_a(slotStack, kilnSlots, 30, false))
                    {
                        return ItemStack.field_190927_a;
                    }
                }
            }
            else if (!this.func_75135_a(slotStack, kilnSlots, 36 + kilnSlots, false))
            {
                return ItemStack.field_190927_a;
            }

            if (slotStack.func_190926_b())
            {
                slot.func_75215_d(ItemStack.field_190927_a);
            }
            else
            {
                slot.func_75218_e();
            }

            // Returning empty when the count is unchanged reports that nothing was moved.
            if (slotStack.func_190916_E() == returnStack.func_190916_E())
            {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(player, slotStack);
        }

        return returnStack;
    }
}
