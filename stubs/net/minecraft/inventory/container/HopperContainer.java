// Stand-in for Minecraft's HopperContainer.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;

/**
 * Unlike Minecraft's hopper menu, this has no shift-click transfer and does not close the
 * inventory when the menu closes.
 */
public class HopperContainer extends Container
{
	private final IInventory inventory;

	public HopperContainer(int id, PlayerInventory playerInv, IInventory inv)
	{
		super(ContainerType.field_221522_p, id);
		this.inventory = inv;
		func_216962_a(inv, 5);
		inv.func_174889_b(playerInv.field_70458_d);
		for (int j = 0; j < 5; j++)
			func_75146_a(new Slot(inv, j, 44 + j * 18, 20));
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 9; j++)
				func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, i * 18 + 51));
		for (int j = 0; j < 9; j++)
			func_75146_a(new Slot(playerInv, j, 8 + j * 18, 109));
	}

	@Override
	public boolean func_75145_c(PlayerEntity player)
	{
		return inventory.func_70300_a(player);
	}
}
