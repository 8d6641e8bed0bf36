// Stand-in for Minecraft's FenceGateBlock (opens on right-click).
package net.minecraft.block;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class FenceGateBlock extends HorizontalBlock
{
	public static final BooleanProperty field_176466_a = BlockStateProperties.field_208193_t;
	public static final BooleanProperty field_176465_b = BlockStateProperties.field_208194_u;
	public static final BooleanProperty field_176467_M = BlockStateProperties.IN_WALL;

	public FenceGateBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(field_176466_a, false).func_206870_a(field_176465_b, false).func_206870_a(field_176467_M, false));
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		return func_176223_P().func_206870_a(field_185512_D, context.func_195992_f());
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		world.func_180501_a(pos, state.func_235896_a_(field_176466_a), 10);
		return ActionResultType.SUCCESS;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_185512_D, field_176466_a, field_176465_b, field_176467_M);
	}
}
