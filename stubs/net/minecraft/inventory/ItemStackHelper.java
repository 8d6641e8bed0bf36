// Stand-in for Minecraft's ItemStackHelper.
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

/**
 * There is no saveAllItems here, unlike Minecraft's class, so stacks load from NBT but never save.
 */
public class ItemStackHelper
{
	public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int count)
	{
		return index >= 0 && index < stacks.size() && !stacks.get(index).func_190926_b() && count > 0 ? stacks.get(index).func_77979_a(count) : ItemStack.field_190927_a;
	}

	public static ItemStack func_188383_a(List<ItemStack> stacks, int index)
	{
		return index >= 0 && index < stacks.size() ? stacks.set(index, ItemStack.field_190927_a) : ItemStack.field_190927_a;
	}

	public static void func_191283_b(CompoundNBT tag, NonNullList<ItemStack> stacks)
	{
		ListNBT list = tag.func_150295_c("Items", 10);
		for (int i = 0; i < list.size(); i++)
		{
			CompoundNBT item = list.func_150305_b(i);
			int slot = item.func_74771_c("Slot") & 255;
			if (slot < stacks.size())
				stacks.set(slot, ItemStack.func_199557_a(item));
		}
	}
}
