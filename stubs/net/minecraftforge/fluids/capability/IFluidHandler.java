// Stand-in for Forge's IFluidHandler (fluid capability: tanks, fill and drain).
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidHandler
{
	enum FluidAction
	{
		EXECUTE;

		public boolean execute()
		{
			return this == EXECUTE;
		}
	}

	FluidStack getFluidInTank(int tank);

	int fill(FluidStack resource, FluidAction action);

	FluidStack drain(int maxDrain, FluidAction action);
}
