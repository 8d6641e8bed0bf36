// Stand-in for Minecraft's Container (server-side slot logic; nothing is synced).
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container
{
	public final NonNullList<Slot> field_75151_b = NonNullList.func_191196_a();
	private final ContainerType<?> containerType;

	/**
	 * The window id is dropped here, while Minecraft keeps it on the menu.
	 */
	protected Container(ContainerType<?> type, int windowId)
	{
		this.containerType = type;
	}

	public ContainerType<?> func_216957_a()
	{
		if (containerType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return containerType;
	}

	protected static void func_216962_a(IInventory inv, int size)
	{
		if (inv.func_70302_i_() < size)
			throw new IllegalArgumentException("Container size " + inv.func_70302_i_() + " is smaller than expected " + size);
	}

	protected Slot func_75146_a(Slot slot)
	{
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index)
	{
		return field_75151_b.get(index);
	}

	/**
	 * Empty in this stub; Minecraft sends changed slots and tracked values to the menu's
	 * listeners.
	 */
	public void func_75142_b()
	{
	}

	public void func_75130_a(IInventory inv)
	{
		func_75142_b();
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	public ItemStack func_82846_b(PlayerEntity player, int index)
	{
		return ItemStack.field_190927_a;
	}

	public void func_75134_a(PlayerEntity player)
	{
		PlayerInventory inv = player.field_71071_by;
		if (!inv.func_70445_o().func_190926_b())
		{
			player.func_71019_a(inv.func_70445_o(), false);
			inv.func_70437_b(ItemStack.field_190927_a);
		}
	}

	public static boolean func_195929_a(ItemStack a, ItemStack b)
	{
		return a.func_77973_b() == b.func_77973_b() && ItemStack.func_77970_a(a, b);
	}

	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection)
	{
		boolean merged = false;
		if (stack.func_77985_e())
		{
			for (int i = reverseDirection ? endIndex - 1 : startIndex; !stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex); i += reverseDirection ? -1 : 1)
			{
				Slot slot = field_75151_b.get(i);
				ItemStack target = slot.func_75211_c();
				if (!target.func_190926_b() && func_195929_a(stack, target))
				{
					int total = target.func_190916_E() + stack.func_190916_E();
					int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
					if (total <= max)
					{
						stack.func_190920_e(0);
						target.func_190920_e(total);
						slot.func_75218_e();
						merged = true;
					}
					else if (target.func_190916_E() < max)
					{
						stack.func_190918_g(max - target.func_190916_E());
						target.func_190920_e(max);
						slot.func_75218_e();
						merged = true;
					}
				}
			}
		}
		if (!stack.func_190926_b())
		{
			for (int i = reverseDirection ? endIndex - 1 : startIndex; reverseDirection ? i >= startIndex : i < endIndex; i += reverseDirection ? -1 : 1)
			{
				Slot slot = field_75151_b.get(i);
				if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack))
				{
					slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), slot.func_75219_a())));
					slot.func_75218_e();
					merged = true;
					break;
				}
			}
		}
		return merged;
	}
}
