// Stand-in for Minecraft's WaterFluid (still and flowing water).
package net.minecraft.fluid;

import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.state.StateContainer;

public abstract class WaterFluid extends FlowingFluid
{
	@Override
	public Fluid func_210197_e()
	{
		return Fluids.field_207212_b;
	}

	@Override
	public Fluid func_210198_f()
	{
		return Fluids.field_204546_a;
	}

	@Override
	public Item func_204524_b()
	{
		return Items.field_151131_as;
	}

	public static class Source extends WaterFluid
	{
		@Override
		public boolean func_207193_c(FluidState state)
		{
			return true;
		}
	}

	public static class Flowing extends WaterFluid
	{
		@Override
		protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder)
		{
			super.func_207184_a(builder);
			builder.func_206894_a(field_207210_b);
		}
	}
}
