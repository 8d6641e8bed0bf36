// Stand-in for Forge's ForgeFlowingFluid (a mod fluid described by Properties; Source and Flowing forms).
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.block.FlowingFluidBlock;

import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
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
	public Item func_204524_b()
	{
		return properties.bucket != null ? properties.bucket.get() : Items.field_190931_a;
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

		@Override
		public int func_207192_d(FluidState state)
		{
			return state.func_177229_b(field_207210_b);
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

		@Override
		public int func_207192_d(FluidState state)
		{
			return 8;
		}
	}

	public static class Properties
	{
		private final Supplier<? extends Fluid> still;
		private final Supplier<? extends Fluid> flowing;
		private final FluidAttributes.Builder attributes;
		private Supplier<? extends Item> bucket;
		private Supplier<? extends FlowingFluidBlock> block;

		public Properties(Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing, FluidAttributes.Builder attributes)
		{
			this.still = still;
			this.flowing = flowing;
			this.attributes = attributes;
		}

		// Flow settings play no part in the stand-in (fluids do not spread).
		public Properties canMultiply()
		{
			return this;
		}

		public Properties bucket(Supplier<? extends Item> bucket)
		{
			this.bucket = bucket;
			return this;
		}

		public Properties block(Supplier<? extends FlowingFluidBlock> block)
		{
			this.block = block;
			return this;
		}

		public Properties slopeFindDistance(int slopeFindDistance)
		{
			return this;
		}

		public Properties levelDecreasePerBlock(int levelDecreasePerBlock)
		{
			return this;
		}

		public Properties tickRate(int tickRate)
		{
			return this;
		}

		public Properties explosionResistance(float explosionResistance)
		{
			return this;
		}

	}
}
