// Stand-in for Minecraft's AbstractButtonBlock (powered for a while after a right-click).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AbstractButtonBlock extends HorizontalFaceBlock
{
	public static final BooleanProperty field_176584_b = BlockStateProperties.field_208194_u;
	private final boolean wooden;

	protected AbstractButtonBlock(boolean wooden, AbstractBlock.Properties properties)
	{
		super(properties);
		this.wooden = wooden;
		func_180632_j(func_176223_P().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(field_176584_b, false).func_206870_a(field_196366_M, AttachFace.WALL));
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		if (state.func_177229_b(field_176584_b))
			return ActionResultType.CONSUME;
		// Minecraft also notifies the block the button is attached to and plays a click sound;
		// this stub does neither.
		world.func_180501_a(pos, state.func_206870_a(field_176584_b, true), 3);
		world.func_205220_G_().func_205360_a(pos, this, wooden ? 30 : 20);
		return ActionResultType.func_233537_a_(world.field_72995_K);
	}

	@Override
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random)
	{
		// Every pressed button unpowers on its scheduled tick here, whereas Minecraft's wooden
		// buttons stay pressed while an arrow rests on them.
		if (state.func_177229_b(field_176584_b))
			world.func_180501_a(pos, state.func_206870_a(field_176584_b, false), 3);
	}

	@Override
	public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side)
	{
		return state.func_177229_b(field_176584_b) ? 15 : 0;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_185512_D, field_176584_b, field_196366_M);
	}
}
