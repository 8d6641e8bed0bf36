// Stand-in for Minecraft's FourWayBlock (fences: one connection flag per horizontal side).
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public abstract class FourWayBlock extends Block
{
	public static final BooleanProperty field_196409_a = BlockStateProperties.NORTH;
	public static final BooleanProperty field_196411_b = BlockStateProperties.EAST;
	public static final BooleanProperty field_196413_c = BlockStateProperties.SOUTH;
	public static final BooleanProperty field_196414_y = BlockStateProperties.WEST;
	public static final BooleanProperty field_204514_u = BlockStateProperties.field_208198_y;

	protected FourWayBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_196409_a, false).func_206870_a(field_196411_b, false).func_206870_a(field_196413_c, false).func_206870_a(field_196414_y, false).func_206870_a(field_204514_u, false));
	}

	static BooleanProperty side(Direction d)
	{
		return d == Direction.NORTH ? field_196409_a : d == Direction.EAST ? field_196411_b : d == Direction.SOUTH ? field_196413_c : field_196414_y;
	}

	protected boolean connectsTo(BlockState other, IBlockReader world, BlockPos pos, Direction side)
	{
		return other.func_177230_c() instanceof FourWayBlock || other.func_177230_c() instanceof FenceGateBlock || other.func_224755_d(world, pos, side);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		BlockState state = func_176223_P();
		BlockPos pos = context.func_195995_a();
		for (Direction d : new Direction[] {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST})
		{
			BlockPos p = pos.func_177972_a(d);
			state = state.func_206870_a(side(d), connectsTo(context.func_195991_k().func_180495_p(p), context.func_195991_k(), p, d.func_176734_d()));
		}
		return state;
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, World world, BlockPos pos, BlockPos facingPos)
	{
		return facing.func_176740_k() == Direction.Axis.Y ? state : state.func_206870_a(side(facing), connectsTo(facingState, world, facingPos, facing.func_176734_d()));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_196409_a, field_196411_b, field_196413_c, field_196414_y, field_204514_u);
	}
}
