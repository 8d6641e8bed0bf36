// Stand-in for Minecraft's LavaFluid (still and flowing lava).
package net.minecraft.fluid;

import net.minecraft.item.Item;
import net.minecraft.item.Items;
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

	@Override
	public Item func_204524_b()
	{
		return Items.field_151129_at;
	}

	public static class Source extends LavaFluid
	{
		@Override
		public boolean func_207193_c(FluidState state)
		{
			return true;
		}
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
