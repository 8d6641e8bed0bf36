// Stand-in for Minecraft's BushBlock (plants that need a soil block below and break without it).
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class BushBlock extends Block
{
	protected BushBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	protected boolean func_200014_a_(BlockState state, IBlockReader world, BlockPos pos)
	{
		Block b = state.func_177230_c();
		return b == Blocks.field_196658_i || b == Blocks.field_150346_d || b == Blocks.field_196661_l || b instanceof FarmlandBlock;
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos)
	{
		BlockPos down = pos.func_177977_b();
		return func_200014_a_(world.func_180495_p(down), world, down);
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, World world, BlockPos pos, BlockPos facingPos)
	{
		return !state.func_196955_c(world, pos) ? Blocks.field_150350_a.func_176223_P() : state;
	}
}
