// Stand-in for Minecraft's HopperTileEntity: five slots, takes in the items dropped onto it, puts items into a container.
package net.minecraft.tileentity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.HopperContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

public class HopperTileEntity extends LockableLootTileEntity
{
	private NonNullList<ItemStack> items = NonNullList.func_191197_a(5, ItemStack.field_190927_a);

	public HopperTileEntity()
	{
		super(TileEntityType.field_200987_r);
	}

	public static ItemStack insertInto(World world, BlockPos target, Direction side, ItemStack stack)
	{
		TileEntity te = world.func_175625_s(target);
		if (te == null)
			return stack;
		IItemHandler handler = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, side).orElse(null);
		if (handler != null)
			return ItemHandlerHelper.insertItem(handler, stack, false);
		return te instanceof IInventory ? func_174918_a(null, (IInventory) te, stack, side) : stack;
	}

	public static ItemStack func_174918_a(IInventory source, IInventory dest, ItemStack stack, Direction side)
	{
		for (int i = 0; i < dest.func_70302_i_() && !stack.func_190926_b(); i++)
		{
			if (!dest.func_94041_b(i, stack))
				continue;
			ItemStack there = dest.func_70301_a(i);
			if (there.func_190926_b())
			{
				dest.func_70299_a(i, stack);
				stack = ItemStack.field_190927_a;
			}
			else if (ItemStack.func_179545_c(there, stack) && ItemStack.func_77970_a(there, stack))
			{
				int move = Math.min(stack.func_190916_E(), Math.min(there.func_77976_d(), dest.func_70297_j_()) - there.func_190916_E());
				if (move <= 0)
					continue;
				there.func_190917_f(move);
				stack.func_190918_g(move);
			}
			else
				continue;
			dest.func_70296_d();
		}
		return stack;
	}

	public static boolean func_200114_a(IInventory inventory, ItemEntity item)
	{
		ItemStack stack = item.func_92059_d().func_77946_l();
		ItemStack rest = func_174918_a(null, inventory, stack, null);
		if (rest.func_190926_b())
			item.func_70106_y();
		else
			item.func_92058_a(rest);
		return rest.func_190916_E() != item.func_92059_d().func_190916_E() || rest.func_190926_b();
	}

	public int func_70302_i_()
	{
		return items.size();
	}

	protected NonNullList<ItemStack> func_190576_q()
	{
		return items;
	}

	protected ITextComponent func_213907_g()
	{
		return new TranslationTextComponent("container.hopper");
	}

	protected Container func_213906_a(int id, PlayerInventory inventory)
	{
		return new HopperContainer(id, inventory, this);
	}

	private boolean isFull()
	{
		for (ItemStack s : items)
			if (s.func_190926_b() || s.func_190916_E() < s.func_77976_d())
				return false;
		return true;
	}

	public void func_200113_a(Entity entity)
	{
		if (entity instanceof ItemEntity && !isFull())
		{
			AxisAlignedBB box = entity.func_174813_aQ().func_72317_d(-field_174879_c.func_177958_n(), -field_174879_c.func_177956_o(), -field_174879_c.func_177952_p());
			if (box.func_72326_a(new AxisAlignedBB(0, 0.6875, 0, 1, 2, 1)) && func_200114_a(this, (ItemEntity) entity))
				func_70296_d();
		}
	}
}
