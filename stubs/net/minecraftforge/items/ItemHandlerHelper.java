// Stand-in for Forge's ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public class ItemHandlerHelper
{
	/**
	 * A null dest throws here, unlike Forge.
	 */
	public static ItemStack insertItem(IItemHandler dest, ItemStack stack, boolean simulate)
	{
		for (int i = 0; i < dest.getSlots() && !stack.func_190926_b(); i++)
			stack = dest.insertItem(i, stack, simulate);
		return stack;
	}

	/**
	 * Capabilities are not compared.
	 */
	public static boolean canItemStacksStack(ItemStack a, ItemStack b)
	{
		return !a.func_190926_b() && a.func_77969_a(b) && ItemStack.func_77970_a(a, b);
	}

	public static ItemStack copyStackWithSize(ItemStack stack, int size)
	{
		if (size == 0)
			return ItemStack.field_190927_a;
		ItemStack copy = stack.func_77946_l();
		copy.func_190920_e(size);
		return copy;
	}
}
