// Stand-in for Forge's CapabilityFluidHandler (the fluid handler capabilities).
package net.minecraftforge.fluids.capability;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityFluidHandler
{
	public static Capability<IFluidHandler> FLUID_HANDLER_CAPABILITY = new Capability<>();
}
