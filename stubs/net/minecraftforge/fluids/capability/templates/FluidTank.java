// Stand-in for Forge's FluidTank (one tank with capacity and validator; NBT keys FluidName/Amount/Tag).
package net.minecraftforge.fluids.capability.templates;

import java.util.function.Predicate;

import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.IFluidTank;
import net.minecraftforge.fluids.capability.IFluidHandler;

/**
 * Forge's FluidTank also has getTanks, getTankCapacity, isFluidValid by tank index and drain by
 * FluidStack, and this stub lacks all of them.
 */
public class FluidTank implements IFluidHandler, IFluidTank
{
	protected Predicate<FluidStack> validator;
	protected FluidStack fluid = FluidStack.EMPTY;
	protected int capacity;

	public FluidTank(int capacity)
	{
		this(capacity, e -> true);
	}

	public FluidTank(int capacity, Predicate<FluidStack> validator)
	{
		this.capacity = capacity;
		this.validator = validator;
	}

	public FluidTank setCapacity(int capacity)
	{
		this.capacity = capacity;
		return this;
	}

	public FluidTank setValidator(Predicate<FluidStack> validator)
	{
		if (validator != null)
			this.validator = validator;
		return this;
	}

	@Override
	public boolean isFluidValid(FluidStack stack)
	{
		return validator.test(stack);
	}

	@Override
	public int getCapacity()
	{
		return capacity;
	}

	@Override
	public FluidStack getFluid()
	{
		return fluid;
	}

	@Override
	public int getFluidAmount()
	{
		return fluid.getAmount();
	}

	public FluidTank readFromNBT(CompoundNBT nbt)
	{
		setFluid(FluidStack.loadFluidStackFromNBT(nbt));
		return this;
	}

	public CompoundNBT writeToNBT(CompoundNBT nbt)
	{
		fluid.writeToNBT(nbt);
		return nbt;
	}

	@Override
	public FluidStack getFluidInTank(int tank)
	{
		return getFluid();
	}

	@Override
	public int fill(FluidStack resource, FluidAction action)
	{
		if (resource.isEmpty() || !isFluidValid(resource))
			return 0;
		if (!fluid.isEmpty() && !fluid.isFluidEqual(resource))
			return 0;
		int filled = Math.min(capacity - fluid.getAmount(), resource.getAmount());
		// This stub's FluidAction has no SIMULATE, unlike Forge's, so fill and drain here cannot
		// be run as a dry test.
		if (action.execute() && filled > 0)
		{
			if (fluid.isEmpty())
				fluid = new FluidStack(resource, filled);
			else
				fluid.grow(filled);
			onContentsChanged();
		}
		return filled;
	}

	@Override
	public FluidStack drain(int maxDrain, FluidAction action)
	{
		int drained = Math.min(maxDrain, fluid.getAmount());
		if (drained <= 0)
			return FluidStack.EMPTY;
		FluidStack stack = new FluidStack(fluid, drained);
		if (action.execute())
		{
			fluid.shrink(drained);
			if (fluid.isEmpty())
				fluid = FluidStack.EMPTY;
			onContentsChanged();
		}
		return stack;
	}

	protected void onContentsChanged()
	{
	}

	public void setFluid(FluidStack stack)
	{
		this.fluid = stack;
	}

	public int getSpace()
	{
		return Math.max(0, capacity - fluid.getAmount());
	}
}
