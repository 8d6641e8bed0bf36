// Stand-in for Minecraft's PlayerInventory: 36 main slots, 4 armor slots and the offhand as one IInventory.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class PlayerInventory implements IInventory
{
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> lists = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	public int field_70461_c;
	public final PlayerEntity field_70458_d;
	private ItemStack carried = ItemStack.field_190927_a;

	public PlayerInventory(PlayerEntity player)
	{
		field_70458_d = player;
	}

	public ItemStack func_70448_g()
	{
		return field_70462_a.get(field_70461_c);
	}

	public ItemStack func_70445_o()
	{
		return carried;
	}

	public void func_70437_b(ItemStack stack)
	{
		carried = stack;
	}

	public int func_70447_i()
	{
		for (int i = 0; i < field_70462_a.size(); i++)
			if (field_70462_a.get(i).func_190926_b())
				return i;
		return -1;
	}

	private boolean canMerge(ItemStack a, ItemStack b)
	{
		return !a.func_190926_b() && ItemStack.func_179545_c(a, b) && ItemStack.func_77970_a(a, b) && a.func_77985_e() && a.func_190916_E() < a.func_77976_d();
	}

	private int slotToMerge(ItemStack stack)
	{
		if (canMerge(func_70301_a(field_70461_c), stack))
			return field_70461_c;
		if (canMerge(func_70301_a(40), stack))
			return 40;
		for (int i = 0; i < field_70462_a.size(); i++)
			if (canMerge(field_70462_a.get(i), stack))
				return i;
		return -1;
	}

	public boolean func_70441_a(ItemStack stack)
	{
		if (stack.func_190926_b())
			return false;
		if (stack.func_77951_h())
		{
			int slot = func_70447_i();
			if (slot >= 0)
			{
				field_70462_a.set(slot, stack.func_77946_l());
				stack.func_190920_e(0);
				return true;
			}
			if (field_70458_d.func_184812_l_())
			{
				stack.func_190920_e(0);
				return true;
			}
			return false;
		}
		int before = stack.func_190916_E();
		while (!stack.func_190926_b())
		{
			int slot = slotToMerge(stack);
			if (slot < 0)
				slot = func_70447_i();
			if (slot < 0)
				break;
			ItemStack there = func_70301_a(slot);
			int move = Math.min(stack.func_190916_E(), Math.min(stack.func_77976_d(), func_70297_j_()) - there.func_190916_E());
			if (move <= 0)
				break;
			if (there.func_190926_b())
			{
				there = stack.func_77946_l();
				there.func_190920_e(move);
				func_70299_a(slot, there);
			}
			else
				there.func_190917_f(move);
			stack.func_190918_g(move);
		}
		if (!stack.func_190926_b() && field_70458_d.func_184812_l_())
		{
			stack.func_190920_e(0);
			return true;
		}
		return stack.func_190916_E() < before;
	}

	/**
	 * Stacks must also have equal tags here; Minecraft's check does not compare tags.
	 */
	public boolean func_70431_c(ItemStack stack)
	{
		for (List<ItemStack> list : lists)
			for (ItemStack s : list)
				if (!s.func_190926_b() && ItemStack.func_179545_c(s, stack) && ItemStack.func_77970_a(s, stack))
					return true;
		return false;
	}

	public int func_213901_a(Item item)
	{
		int n = 0;
		for (List<ItemStack> list : lists)
			for (ItemStack s : list)
				if (s.func_77973_b() == item)
					n += s.func_190916_E();
		return n;
	}

	private NonNullList<ItemStack> listOf(int index)
	{
		return index < 36 ? field_70462_a : index < 40 ? field_70460_b : field_184439_c;
	}

	private int inList(int index)
	{
		return index < 36 ? index : index < 40 ? index - 36 : index - 40;
	}

	public int func_70302_i_()
	{
		return 41;
	}

	public boolean func_191420_l()
	{
		for (List<ItemStack> list : lists)
			for (ItemStack s : list)
				if (!s.func_190926_b())
					return false;
		return true;
	}

	/**
	 * An index of 41 or more throws here, as it falls past the offhand list; Minecraft returns an
	 * empty stack.
	 */
	public ItemStack func_70301_a(int index)
	{
		return listOf(index).get(inList(index));
	}

	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack s = func_70301_a(index);
		if (s.func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack split = s.func_77946_l();
		split.func_190920_e(Math.min(count, s.func_190916_E()));
		s.func_190918_g(split.func_190916_E());
		return split;
	}

	public ItemStack func_70304_b(int index)
	{
		ItemStack s = func_70301_a(index);
		listOf(index).set(inList(index), ItemStack.field_190927_a);
		return s;
	}

	/**
	 * An index of 41 or more throws here; Minecraft ignores it.
	 */
	public void func_70299_a(int index, ItemStack stack)
	{
		listOf(index).set(inList(index), stack);
	}

	/**
	 * Empty in this stub; Minecraft counts each change to the inventory.
	 */
	public void func_70296_d()
	{
	}

	/**
	 * Always true in this stub; Minecraft refuses a removed player or one too far away.
	 */
	public boolean func_70300_a(PlayerEntity player)
	{
		return true;
	}

	public void func_174888_l()
	{
		for (List<ItemStack> list : lists)
			for (int i = 0; i < list.size(); i++)
				list.set(i, ItemStack.field_190927_a);
	}

	public ITextComponent func_145748_c_()
	{
		return new TranslationTextComponent("container.inventory");
	}
}
