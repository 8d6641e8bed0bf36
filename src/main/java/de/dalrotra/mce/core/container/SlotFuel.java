/*
 * Item-handler slot whose placement check defers to the machine's IBurnable, so it accepts only
 * stacks that the machine reports as fuel.
 */
package de.dalrotra.mce.core.container;

import de.dalrotra.mce.core.tileentities.IBurnable;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Slot that takes only what the machine burns.
 */
public class SlotFuel extends SlotItemHandler
{
    private final IBurnable burnable;

    public SlotFuel(IBurnable burnable, IItemHandler itemHandler, int index, int x, int y)
    {
        super(itemHandler, index, x, y);
        this.burnable = burnable;
    }

    @Override
    public boolean func_75214_a(ItemStack stack)
    {
        // Consulted on each insertion attempt, including shift-click moves through the container.
        return burnable.isItemFuel(stack);
    }
}
