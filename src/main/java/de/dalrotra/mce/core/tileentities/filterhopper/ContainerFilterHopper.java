/*
 * Builds the filter hopper menu over a 6-slot inventory. Slot 0 is a filter slot that holds one
 * item and slots 1 to 5 are regular, followed by 27 main player slots and 9 hotbar slots, 42 in
 * total. The inventory is opened for the player on construction and closed when the menu closes.
 */
package de.dalrotra.mce.core.tileentities.filterhopper;

import de.dalrotra.mce.handler.registry.ContainerTypeRegistry;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class ContainerFilterHopper extends Container {
    private final IInventory INVENTORY;

    public ContainerFilterHopper(int id, PlayerInventory playerInventory) {
        // Builds the menu over a fresh, empty 6-slot inventory.
        this(id, playerInventory, new Inventory(6));
    }

    public ContainerFilterHopper(int id, PlayerInventory playerInventory, IInventory inventory)
    {
        super(ContainerTypeRegistry.getInstance().FILTER_HOPPER, id);
        this.INVENTORY = inventory;

        // Requires at least 6 slots, because the slots added below use indices 0 to 5.
        func_216962_a(inventory, 6);

        inventory.func_174889_b(playerInventory.field_70458_d);

        func_75146_a(new Slot(inventory,TileEntityFilterHopper.FILTER_SLOT, 26, 20){
            @Override
            public int func_75219_a() { return 1; }
        });

        for(int i = 0; i < 5; i++) {
            func_75146_a(new Slot(inventory, i + 1, 62 + i * 18, 20));
        }

        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 9; j++) {
                // Player slot index j + i*9 + 9 skips the hotbar slots 0 to 8. For example, row
                // i=2, column j=8 is index 35, at x 152, y 87.
                this.func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, i * 18 + 51));
            }
        }

        for(int i = 0; i < 9; i++) {
            func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 109));
        }
    }

    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        return this.INVENTORY.func_70300_a(playerIn);
    }

    @Override
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        ItemStack itemStack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack itemStackSlot = slot.func_75211_c();
            itemStack = itemStackSlot.func_77946_l();
            if (index < this.INVENTORY.func_70302_i_()) {
                // A stack in a hopper slot (index below 6) goes to player slots 6 to 41, searched
                // from the end. A stack in a player slot may only enter slots 1 to 5, so
                // shift-clicking never fills the filter slot.
                if (!this.func_75135_a(itemStackSlot, this.INVENTORY.func_70302_i_(), this.field_75151_b.size(), true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!this.func_75135_a(itemStackSlot, 1, this.INVENTORY.func_70302_i_(), false)) {
                return ItemStack.field_190927_a;
            }

            // An emptied source slot is cleared; otherwise it is marked as changed. The returned
            // copy is the stack as it was before the move.
            if (itemStackSlot.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }

        return itemStack;
    }

    @Override
    public void func_75134_a(PlayerEntity player) {
        super.func_75134_a(player);
        this.INVENTORY.func_174886_c(player);
    }
}
