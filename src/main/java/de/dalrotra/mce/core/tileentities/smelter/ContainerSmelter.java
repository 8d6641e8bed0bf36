/*
 * Builds the smelter menu: six machine slots backed by the tile entity's unrestricted item
 * handler, followed by the player inventory. It also implements shift-click moves between the two.
 * Slots are added in handler order, so the tile entity's slot constants 0 to 5 also serve as
 * container indices. The shift-click code treats 6 to 32 as the main inventory and 33 to 41 as the
 * hotbar; range ends are exclusive.
 */
package de.dalrotra.mce.core.tileentities.smelter;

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

public class ContainerSmelter extends CoreContainer<TileEntitySmelter>
{
    public ContainerSmelter(TileEntitySmelter tileEntitySmelter, PlayerInventory playerInventory, int windowID)
    {
        super(BlockRegistry.getInstance().SMELTER, ContainerTypeRegistry.getInstance().SMELTER, tileEntitySmelter, playerInventory, windowID);

        // The null side gives the full six-slot handler, not one of the side-limited views.
        IItemHandler handler = this.tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);

        this.func_75146_a(new SlotFuel(this.tileEntity, handler, this.tileEntity.FUEL_SLOT, 36, 34));
        this.func_75146_a(new SlotItemHandler(handler, this.tileEntity.INPUT_SLOT_1, 65, 25));
        this.func_75146_a(new SlotItemHandler(handler, this.tileEntity.INPUT_SLOT_2, 83, 25));
        this.func_75146_a(new SlotItemHandler(handler, this.tileEntity.INPUT_SLOT_3, 65, 43));
        this.func_75146_a(new SlotItemHandler(handler, this.tileEntity.INPUT_SLOT_4, 83, 43));
        this.func_75146_a(new SlotOutput(handler, this.tileEntity.OUTPUT_SLOT, 141, 35));

        this.addPlayerInventory();
    }

    /**
     * Shift-click moves the clicked stack to another area and returns a copy of it as it was. It
     * returns empty when nothing could move, which stops the caller from repeating.
     */
    @Override
    public ItemStack func_82846_b(PlayerEntity player, int index)
    {
        ItemStack returnStack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if(slot != null && slot.func_75216_d()){
            ItemStack slotStack = slot.func_75211_c();
            returnStack = slotStack.func_77946_l();

            if(index == tileEntity.OUTPUT_SLOT){
                // The output slot's stack goes to any player slot, 6 to 41, filled from the end
                // backwards.
                if(!this.func_75135_a(slotStack, 6, 42, true)){
                    return ItemStack.field_190927_a;
                }

                // Passes the remaining and the original stack so the slot can act on the amount
                // taken.
                slot.func_75220_a(slotStack, returnStack);
            }else if(index != tileEntity.INPUT_SLOT_1 && index != tileEntity.INPUT_SLOT_2 && index != tileEntity.INPUT_SLOT_3 && index != tileEntity.INPUT_SLOT_4 && index != tileEntity.FUEL_SLOT){
                // Fuel is tried only on slot 0. If that slot is full, nothing moves, not even into
                // the inputs.
                if(tileEntity.isItemFuel(slotStack)){
                    if(!this.func_75135_a(slotStack, tileEntity.FUEL_SLOT, tileEntity.FUEL_SLOT + 1, false)){
                        return ItemStack.field_190927_a;
                    }
                }else if(!this.func_75135_a(slotStack, tileEntity.INPUT_SLOT_1, tileEntity.INPUT_SLOT_4 + 1, false)){
                    // What fits no input slot swaps between main inventory and hotbar.
                    if(index < 33){
                        if(!this.func_75135_a(slotStack, 33, 42, false)){
                            return ItemStack.field_190927_a;
                        }
                    }else if(!this.func_75135_a(slotStack, 6, 33, false)){
                        return ItemStack.field_190927_a;
                    }
                }
            }else if(!this.func_75135_a(slotStack, 6, 42, false)){
                return ItemStack.field_190927_a;
            }

            // A used-up stack is replaced with the empty constant. Otherwise the slot is marked
            // changed so the new count is synced.
            if(slotStack.func_190926_b()){
                slot.func_75215_d(ItemStack.field_190927_a);
            }else{
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, so returning empty ends the shift-click.
            if(slotStack.func_190916_E() == returnStack.func_190916_E()){
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(player, slotStack);
        }

        return returnStack;
    }
}
