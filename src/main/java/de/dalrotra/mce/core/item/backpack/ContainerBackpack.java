/*
 * A menu holding only the player's own 36 inventory slots, placed in the standard player-inventory
 * layout.
 */
package de.dalrotra.mce.core.item.backpack;

import de.dalrotra.mce.handler.registry.ContainerTypeRegistry;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;

/**
 * The backpack's menu, built from the player inventory alone: the 27 main slots, then the hotbar.
 */
public class ContainerBackpack extends Container {
	public ContainerBackpack(PlayerInventory playerInventory, int windowID) {
		super(ContainerTypeRegistry.getInstance().BACKPACK, windowID);

		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				// Indices 9 to 35 are the main grid. For example, row 1, column 0 is index 18,
				// drawn at x 8, y 102, in 18-pixel cells.
				func_75146_a(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
			}
		}
		for (int column = 0; column < 9; column++) {
			// Hotbar indices 0 to 8 sit on one row below the grid.
			func_75146_a(new Slot(playerInventory, column, 8 + column * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(PlayerEntity player) {
		// Returns true in every case, so the menu is never closed for distance or any other
		// reason.
		return true;
	}
}
