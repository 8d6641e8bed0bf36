// Stand-in for Forge's SlotItemHandler.
package net.minecraftforge.items;

import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot
{
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y)
	{
		super(new Inventory(0), index, x, y);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		return !stack.func_190926_b() && itemHandler.isItemValid(index, stack);
	}

	@Override
	public ItemStack func_75211_c()
	{
		return itemHandler.getStackInSlot(index);
	}

	@Override
	public void func_75215_d(ItemStack stack)
	{
		((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
		func_75218_e();
	}

	@Override
	public int func_75219_a()
	{
		return itemHandler.getSlotLimit(index);
	}

	/**
	 * Forge also overrides the per-stack limit and the take check through the handler, so vanilla
	 * Slot's versions apply here.
	 */
	@Override
	public ItemStack func_75209_a(int amount)
	{
		return itemHandler.extractItem(index, amount, false);
	}
}
