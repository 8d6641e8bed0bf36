// Stand-in for Minecraft's ChestContainer.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;

/**
 * Unlike Minecraft's chest menu, this has no shift-click transfer and does not close the inventory
 * when the menu closes.
 */
public class ChestContainer extends Container
{
	private final IInventory inventory;

	public ChestContainer(ContainerType<?> type, int id, PlayerInventory playerInv, IInventory inv, int rows)
	{
		super(type, id);
		func_216962_a(inv, rows * 9);
		this.inventory = inv;
		inv.func_174889_b(playerInv.field_70458_d);
		int offset = (rows - 4) * 18;
		for (int i = 0; i < rows; i++)
			for (int j = 0; j < 9; j++)
				func_75146_a(new Slot(inv, j + i * 9, 8 + j * 18, 18 + i * 18));
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 9; j++)
				func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 103 + i * 18 + offset));
		for (int j = 0; j < 9; j++)
			func_75146_a(new Slot(playerInv, j, 8 + j * 18, 161 + offset));
	}

	public static ChestContainer func_216992_a(int id, PlayerInventory playerInv, IInventory inv)
	{
		return new ChestContainer(ContainerType.field_221509_c, id, playerInv, inv, 3);
	}

	@Override
	public boolean func_75145_c(PlayerEntity player)
	{
		return inventory.func_70300_a(player);
	}
}
