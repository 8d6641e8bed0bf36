// Stand-in for Minecraft's LavaFluid (still and flowing lava).
package net.minecraft.fluid;

import net.minecraft.state.StateContainer;

public abstract class LavaFluid extends FlowingFluid
{
	@Override
	public Fluid func_210197_e()
	{
		return Fluids.field_207213_d;
	}

	@Override
	public Fluid func_210198_f()
	{
		return Fluids.field_204547_b;
	}

	public static class Source extends LavaFluid
	{
	}

	public static class Flowing extends LavaFluid
	{
		@Override
		protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder)
		{
			super.func_207184_a(builder);
			builder.func_206894_a(field_207210_b);
		}
	}
}
