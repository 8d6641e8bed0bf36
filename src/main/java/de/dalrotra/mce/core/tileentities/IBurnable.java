/*
 * Contract for fuel burners; an item is fuel only when getFuelValue returns above zero.
 */
package de.dalrotra.mce.core.tileentities;

import net.minecraft.item.ItemStack;

public interface IBurnable {

	int getFuelValue(ItemStack fuel);

	default boolean isItemFuel(ItemStack fuel) {
		return getFuelValue(fuel) > 0;
	}

	boolean isBurning();

	void updateState();

}
