// Stand-in for Minecraft's FlowingFluidBlock (the block form of water, lava and mod fluids).
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

public class FlowingFluidBlock extends Block
{
	public static final IntegerProperty field_176367_b = BlockStateProperties.LEVEL_0_15;
	private final Supplier<? extends FlowingFluid> supplier;

	public FlowingFluidBlock(Supplier<? extends FlowingFluid> supplier, AbstractBlock.Properties properties)
	{
		super(properties);
		this.supplier = supplier;
		func_180632_j(func_176223_P().func_206870_a(field_176367_b, 0));
	}

	public FlowingFluid getFluid()
	{
		return supplier.get();
	}

	// Level 0 is the source; 1-7 flowing with fluid level 8-level; 8+ falling.
	public FluidState func_204507_t(BlockState state)
	{
		int level = state.func_177229_b(field_176367_b);
		FlowingFluid fluid = getFluid();
		if (level == 0)
			return fluid.func_207204_a(false);
		// Levels 8 and above give a falling fluid of amount 0 here (8 - min(8, 8)), unlike
		// Minecraft, which gives a falling fluid of amount 8.
		return fluid.func_207207_a(8 - Math.min(level, 8), level >= 8);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176367_b);
	}
}
