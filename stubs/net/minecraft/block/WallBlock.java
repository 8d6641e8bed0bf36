// Stand-in for Minecraft's WallBlock (low connections to walls and solid sides; a post unless straight).
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.WallHeight;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class WallBlock extends Block
{
	public static final BooleanProperty field_176256_a = BlockStateProperties.UP;
	public static final EnumProperty<WallHeight> field_235612_b_ = BlockStateProperties.WALL_HEIGHT_EAST;
	public static final EnumProperty<WallHeight> field_235613_c_ = BlockStateProperties.WALL_HEIGHT_NORTH;
	public static final EnumProperty<WallHeight> field_235614_d_ = BlockStateProperties.WALL_HEIGHT_SOUTH;
	public static final EnumProperty<WallHeight> field_235615_e_ = BlockStateProperties.WALL_HEIGHT_WEST;
	public static final BooleanProperty field_235616_f_ = BlockStateProperties.field_208198_y;

	public WallBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_176256_a, true).func_206870_a(field_235612_b_, WallHeight.NONE).func_206870_a(field_235613_c_, WallHeight.NONE).func_206870_a(field_235614_d_, WallHeight.NONE).func_206870_a(field_235615_e_, WallHeight.NONE).func_206870_a(field_235616_f_, false));
	}

	private static EnumProperty<WallHeight> side(Direction d)
	{
		return d == Direction.NORTH ? field_235613_c_ : d == Direction.EAST ? field_235612_b_ : d == Direction.SOUTH ? field_235614_d_ : field_235615_e_;
	}

	private BlockState connect(BlockState state, IBlockReader world, BlockPos pos)
	{
		int count = 0;
		for (Direction d : new Direction[] {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST})
		{
			BlockPos neighbourPos = pos.func_177972_a(d);
			BlockState neighbour = world.func_180495_p(neighbourPos);
			// Any fence gate counts here, unlike Minecraft, which joins only a gate whose side
			// faces the wall, and which also joins panes and iron bars.
			boolean connects = neighbour.func_177230_c() instanceof WallBlock || neighbour.func_177230_c() instanceof FenceGateBlock || neighbour.func_224755_d(world, neighbourPos, d.func_176734_d());
			// Sides are only ever LOW or NONE here, while Minecraft makes a side TALL when the
			// block above reaches over it.
			state = state.func_206870_a(side(d), connects ? WallHeight.LOW : WallHeight.NONE);
			count += connects ? 1 : 0;
		}
		boolean ns = state.func_177229_b(field_235613_c_) != WallHeight.NONE && state.func_177229_b(field_235614_d_) != WallHeight.NONE;
		boolean ew = state.func_177229_b(field_235612_b_) != WallHeight.NONE && state.func_177229_b(field_235615_e_) != WallHeight.NONE;
		// Minecraft also keeps the post when the block above calls for one, such as a torch or
		// another wall's post.
		return state.func_206870_a(field_176256_a, !(count == 2 && (ns || ew)));
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		return connect(func_176223_P(), context.func_195991_k(), context.func_195995_a());
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, World world, BlockPos pos, BlockPos facingPos)
	{
		return connect(state, world, pos);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176256_a, field_235612_b_, field_235613_c_, field_235614_d_, field_235615_e_, field_235616_f_);
	}
}
