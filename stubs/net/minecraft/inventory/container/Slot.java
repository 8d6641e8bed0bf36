// Stand-in for Minecraft's Slot.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot
{
	private final int slotIndex;
	public final IInventory field_75224_c;
	public int field_75222_d;

	/**
	 * The x and y screen positions are ignored, unlike Minecraft, which keeps them to draw the
	 * slot.
	 */
	public Slot(IInventory inv, int index, int x, int y)
	{
		this.field_75224_c = inv;
		this.slotIndex = index;
	}

	public int getSlotIndex()
	{
		return slotIndex;
	}

	public void func_75220_a(ItemStack oldStack, ItemStack newStack)
	{
		int i = newStack.func_190916_E() - oldStack.func_190916_E();
		if (i > 0)
			func_75210_a(newStack, i);
	}

	protected void func_75210_a(ItemStack stack, int amount)
	{
	}

	public ItemStack func_190901_a(PlayerEntity player, ItemStack stack)
	{
		func_75218_e();
		return stack;
	}

	public boolean func_75214_a(ItemStack stack)
	{
		return true;
	}

	public ItemStack func_75211_c()
	{
		return field_75224_c.func_70301_a(slotIndex);
	}

	public boolean func_75216_d()
	{
		return !func_75211_c().func_190926_b();
	}

	public void func_75215_d(ItemStack stack)
	{
		field_75224_c.func_70299_a(slotIndex, stack);
		func_75218_e();
	}

	public void func_75218_e()
	{
		field_75224_c.func_70296_d();
	}

	public int func_75219_a()
	{
		return field_75224_c.func_70297_j_();
	}

	public ItemStack func_75209_a(int amount)
	{
		return field_75224_c.func_70298_a(slotIndex, amount);
	}
}
