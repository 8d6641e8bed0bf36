// Stand-in for Minecraft's FlowingFluid (source and flowing forms; no spreading in the stand-in).
package net.minecraft.fluid;


import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

public abstract class FlowingFluid extends Fluid
{
	public static final BooleanProperty field_207209_a = BlockStateProperties.FALLING;
	public static final IntegerProperty field_207210_b = BlockStateProperties.LEVEL_1_8;

	public abstract Fluid func_210197_e();

	public abstract Fluid func_210198_f();

	public FluidState func_207204_a(boolean falling)
	{
		return func_210198_f().func_207188_f().func_206870_a(field_207209_a, falling);
	}

	public FluidState func_207207_a(int level, boolean falling)
	{
		return func_210197_e().func_207188_f().func_206870_a(field_207210_b, level).func_206870_a(field_207209_a, falling);
	}

	@Override
	protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder)
	{
		builder.func_206894_a(field_207209_a);
	}

}
