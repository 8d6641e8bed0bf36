// Stand-in for Forge's ForgeFlowingFluid (a mod fluid described by Properties; Source and Flowing forms).
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.block.FlowingFluidBlock;

import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.state.StateContainer;

public abstract class ForgeFlowingFluid extends FlowingFluid
{
	private final Properties properties;

	protected ForgeFlowingFluid(Properties properties)
	{
		this.properties = properties;
	}

	@Override
	public Fluid func_210197_e()
	{
		return properties.flowing.get();
	}

	@Override
	public Fluid func_210198_f()
	{
		return properties.still.get();
	}

	@Override
	protected FluidAttributes createAttributes()
	{
		return properties.attributes.build(this);
	}

	public static class Flowing extends ForgeFlowingFluid
	{
		public Flowing(Properties properties)
		{
			super(properties);
			func_207183_f(func_207188_f().func_206870_a(field_207210_b, 7));
		}

		@Override
		protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder)
		{
			super.func_207184_a(builder);
			builder.func_206894_a(field_207210_b);
		}
	}

	public static class Source extends ForgeFlowingFluid
	{
		public Source(Properties properties)
		{
			super(properties);
		}

		@Override
		public boolean func_207193_c(FluidState state)
		{
			return true;
		}
	}

	public static class Properties
	{
		private final Supplier<? extends Fluid> still;
		private final Supplier<? extends Fluid> flowing;
		private final FluidAttributes.Builder attributes;

		public Properties(Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing, FluidAttributes.Builder attributes)
		{
			this.still = still;
			this.flowing = flowing;
			this.attributes = attributes;
		}

		/**
		 * The block supplier is ignored here; Forge stores it and uses it for the fluid's block.
		 */
		public Properties block(Supplier<? extends FlowingFluidBlock> block)
		{
			return this;
		}
	}
}
