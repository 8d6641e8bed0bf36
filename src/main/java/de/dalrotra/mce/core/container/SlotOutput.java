/*
 * Item-handler slot whose placement check always returns false, so players can take items out but
 * never put any in.
 */
package de.dalrotra.mce.core.container;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Output slot: items can only be taken out.
 */
public class SlotOutput extends SlotItemHandler
{
    public SlotOutput(IItemHandler itemHandler, int index, int x, int y)
    {
        super(itemHandler, index, x, y);
    }

    @Override
    public boolean func_75214_a(ItemStack stack)
    {
        return false;
    }
}
