// Stand-in for Minecraft's HopperTileEntity: five slots, pulls items from above, pushes them into the container it faces.
package net.minecraft.tileentity;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.HopperBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.HopperContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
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

public class HopperTileEntity extends LockableLootTileEntity implements IHopper, ITickableTileEntity
{
	private NonNullList<ItemStack> items = NonNullList.func_191197_a(5, ItemStack.field_190927_a);
	private int field_145901_j = -1;

	public HopperTileEntity()
	{
		super(TileEntityType.field_200987_r);
	}

	public static IInventory func_195484_a(World world, BlockPos pos)
	{
		TileEntity te = world.func_175625_s(pos);
		return te instanceof IInventory ? (IInventory) te : null;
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

	public static List<ItemEntity> func_200115_c(IHopper hopper)
	{
		double x = hopper.func_96107_aA() - 0.5, y = hopper.func_96109_aB() - 0.5, z = hopper.func_96108_aC() - 0.5;
		return hopper.func_145831_w().func_175647_a(ItemEntity.class, new AxisAlignedBB(x, y + 0.6875, z, x + 1, y + 2, z + 1), Entity::func_70089_S);
	}

	public static boolean func_145891_a(IHopper hopper)
	{
		World world = hopper.func_145831_w();
		BlockPos above = new BlockPos(hopper.func_96107_aA(), hopper.func_96109_aB() + 1, hopper.func_96108_aC());
		TileEntity te = world.func_175625_s(above);
		IItemHandler handler = te == null ? null : te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.DOWN).orElse(null);
		if (handler != null)
		{
			for (int i = 0; i < handler.getSlots(); i++)
			{
				ItemStack one = handler.extractItem(i, 1, true);
				if (!one.func_190926_b() && func_174918_a(null, hopper, one.func_77946_l(), Direction.DOWN).func_190926_b())
				{
					handler.extractItem(i, 1, false);
					return true;
				}
			}
			return false;
		}
		if (te instanceof IInventory)
		{
			IInventory source = (IInventory) te;
			for (int i = 0; i < source.func_70302_i_(); i++)
			{
				ItemStack s = source.func_70301_a(i);
				if (s.func_190926_b())
					continue;
				ItemStack one = s.func_77946_l();
				one.func_190920_e(1);
				if (func_174918_a(source, hopper, one, Direction.DOWN).func_190926_b())
				{
					source.func_70298_a(i, 1);
					source.func_70296_d();
					return true;
				}
			}
			return false;
		}
		for (ItemEntity item : func_200115_c(hopper))
			if (func_200114_a(hopper, item))
				return true;
		return false;
	}

	public double func_96107_aA()
	{
		return field_174879_c.func_177958_n() + 0.5;
	}

	public double func_96109_aB()
	{
		return field_174879_c.func_177956_o() + 0.5;
	}

	public double func_96108_aC()
	{
		return field_174879_c.func_177952_p() + 0.5;
	}

	public int func_70302_i_()
	{
		return items.size();
	}

	protected NonNullList<ItemStack> func_190576_q()
	{
		return items;
	}

	protected void func_199721_a(NonNullList<ItemStack> items)
	{
		this.items = items;
	}

	protected ITextComponent func_213907_g()
	{
		return new TranslationTextComponent("container.hopper");
	}

	protected Container func_213906_a(int id, PlayerInventory inventory)
	{
		return new HopperContainer(id, inventory, this);
	}

	public void func_230337_a_(BlockState state, CompoundNBT nbt)
	{
		super.func_230337_a_(state, nbt);
		items = NonNullList.func_191197_a(func_70302_i_(), ItemStack.field_190927_a);
		if (!func_184283_b(nbt))
			ItemStackHelper.func_191283_b(nbt, items);
		field_145901_j = nbt.func_74762_e("TransferCooldown");
	}

	public CompoundNBT func_189515_b(CompoundNBT nbt)
	{
		super.func_189515_b(nbt);
		if (!func_184282_c(nbt))
			ItemStackHelper.func_191282_a(nbt, items);
		nbt.func_74768_a("TransferCooldown", field_145901_j);
		return nbt;
	}

	public void func_73660_a()
	{
		if (field_145850_b == null || field_145850_b.field_72995_K)
			return;
		field_145901_j--;
		if (field_145901_j > 0)
			return;
		field_145901_j = 0;
		BlockState state = func_195044_w();
		if (state.func_235901_b_(HopperBlock.field_176429_b) && !state.func_177229_b(HopperBlock.field_176429_b))
			return;
		boolean moved = false;
		if (!func_191420_l())
			moved = transferOut(state.func_235901_b_(HopperBlock.field_176430_a) ? state.func_177229_b(HopperBlock.field_176430_a) : Direction.DOWN);
		if (!isFull())
			moved |= func_145891_a(this);
		if (moved)
		{
			field_145901_j = 8;
			func_70296_d();
		}
	}

	private boolean isFull()
	{
		for (ItemStack s : items)
			if (s.func_190926_b() || s.func_190916_E() < s.func_77976_d())
				return false;
		return true;
	}

	private boolean transferOut(Direction facing)
	{
		for (int i = 0; i < items.size(); i++)
		{
			ItemStack s = items.get(i);
			if (s.func_190926_b())
				continue;
			ItemStack one = s.func_77946_l();
			one.func_190920_e(1);
			if (insertInto(field_145850_b, field_174879_c.func_177972_a(facing), facing.func_176734_d(), one).func_190926_b())
			{
				s.func_190918_g(1);
				return true;
			}
		}
		return false;
	}

	public void func_200113_a(Entity entity)
	{
		if (entity instanceof ItemEntity && !isFull())
		{
			AxisAlignedBB box = entity.func_174813_aQ().func_72317_d(-field_174879_c.func_177958_n(), -field_174879_c.func_177956_o(), -field_174879_c.func_177952_p());
			if (box.func_72326_a(new AxisAlignedBB(0, 0.6875, 0, 1, 2, 1)) && func_200114_a(this, (ItemEntity) entity))
			{
				field_145901_j = 8;
				func_70296_d();
			}
		}
	}
}
