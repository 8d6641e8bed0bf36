// Stand-in for Minecraft's LockableTileEntity: a named inventory tile entity that opens a menu.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

public abstract class LockableTileEntity extends TileEntity implements IInventory, INamedContainerProvider
{
	private ITextComponent customName;

	protected LockableTileEntity(TileEntityType<?> type)
	{
		super(type);
	}

	public void func_230337_a_(BlockState state, CompoundNBT nbt)
	{
		super.func_230337_a_(state, nbt);
		// Reads the name as plain text, while the game parses it as JSON text; no lock code is
		// read, and saving writes neither.
		if (nbt.func_150297_b("CustomName", 8))
			customName = new StringTextComponent(nbt.func_74779_i("CustomName"));
	}

	public ITextComponent func_200200_C_()
	{
		return customName != null ? customName : func_213907_g();
	}

	public ITextComponent func_145748_c_()
	{
		return func_200200_C_();
	}

	protected abstract ITextComponent func_213907_g();

	protected abstract Container func_213906_a(int id, PlayerInventory inventory);

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side)
	{
		if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return LazyOptional.of(() -> new InvWrapper(this)).cast();
		return super.getCapability(cap, side);
	}

	public static class InvWrapper implements IItemHandlerModifiable
	{
		private final IInventory inv;

		public InvWrapper(IInventory inv)
		{
			this.inv = inv;
		}

		public int getSlots()
		{
			return inv.func_70302_i_();
		}

		public ItemStack getStackInSlot(int slot)
		{
			return inv.func_70301_a(slot);
		}

		public void setStackInSlot(int slot, ItemStack stack)
		{
			inv.func_70299_a(slot, stack);
		}

		public int getSlotLimit(int slot)
		{
			return inv.func_70297_j_();
		}

		public boolean isItemValid(int slot, ItemStack stack)
		{
			return inv.func_94041_b(slot, stack);
		}

		public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
		{
			if (stack.func_190926_b() || !inv.func_94041_b(slot, stack))
				return stack;
			ItemStack there = inv.func_70301_a(slot);
			if (!there.func_190926_b() && !ItemHandlerHelper.canItemStacksStack(stack, there))
				return stack;
			int move = Math.min(stack.func_190916_E(), Math.min(stack.func_77976_d(), getSlotLimit(slot)) - there.func_190916_E());
			if (move <= 0)
				return stack;
			if (!simulate)
			{
				inv.func_70299_a(slot, ItemHandlerHelper.copyStackWithSize(stack, there.func_190916_E() + move));
				inv.func_70296_d();
			}
			return ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - move);
		}

		public ItemStack extractItem(int slot, int amount, boolean simulate)
		{
			ItemStack there = inv.func_70301_a(slot);
			if (amount <= 0 || there.func_190926_b())
				return ItemStack.field_190927_a;
			int n = Math.min(amount, there.func_190916_E());
			if (simulate)
				return ItemHandlerHelper.copyStackWithSize(there, n);
			ItemStack out = inv.func_70298_a(slot, n);
			inv.func_70296_d();
			return out;
		}
	}
}
