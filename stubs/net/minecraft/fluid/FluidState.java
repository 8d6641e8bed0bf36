// Stand-in for Minecraft's FluidState.
package net.minecraft.fluid;

import com.google.common.collect.ImmutableMap;


import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.StateHolder;

public class FluidState extends StateHolder<Fluid, FluidState>
{
	public FluidState(Fluid fluid, ImmutableMap<Property<?>, Comparable<?>> values, StateContainer<Fluid, FluidState> container)
	{
		super(fluid, values, container);
	}

	public boolean func_206889_d()
	{
		return owner.func_207193_c(this);
	}
}
