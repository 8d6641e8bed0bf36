/*
 * Contract for fuel-using tiles; isItemFuel counts any fuel value above zero as fuel, so 0 or a
 * negative value is not.
 */
package de.dalrotra.mce.core.block.tiles;

import net.minecraft.item.ItemStack;

public interface IBurnable
{
    int getFuelValue(ItemStack stack);

    default boolean isItemFuel(ItemStack itemStack)
    {
        return getFuelValue(itemStack) > 0;
    }

    boolean isBurning();

    void updateState();
}
