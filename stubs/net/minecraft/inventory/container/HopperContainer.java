// Stand-in for Minecraft's HopperContainer.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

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

	@Override
	public ItemStack func_82846_b(PlayerEntity player, int index)
	{
		ItemStack result = ItemStack.field_190927_a;
		Slot slot = field_75151_b.get(index);
		if (slot.func_75216_d())
		{
			ItemStack stack = slot.func_75211_c();
			result = stack.func_77946_l();
			if (index < 5 ? !func_75135_a(stack, 5, field_75151_b.size(), true) : !func_75135_a(stack, 0, 5, false))
				return ItemStack.field_190927_a;
			if (stack.func_190926_b())
				slot.func_75215_d(ItemStack.field_190927_a);
			else
				slot.func_75218_e();
		}
		return result;
	}

	@Override
	public void func_75134_a(PlayerEntity player)
	{
		super.func_75134_a(player);
		inventory.func_174886_c(player);
	}
}
