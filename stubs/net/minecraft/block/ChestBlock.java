// Stand-in for Minecraft's ChestBlock (single chests only; holds a ChestTileEntity).
package net.minecraft.block;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class ChestBlock extends Block
{
	public static final DirectionProperty field_176459_a = HorizontalBlock.field_185512_D;
	public static final BooleanProperty field_204511_c = BlockStateProperties.field_208198_y;

	public ChestBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_176459_a, Direction.NORTH).func_206870_a(field_204511_c, false));
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		TileEntity tile = world.func_175625_s(pos);
		if (!world.field_72995_K && tile instanceof INamedContainerProvider)
			player.func_213829_a((INamedContainerProvider) tile);
		// Minecraft returns SUCCESS only on the client and CONSUME on the server, where it also
		// records the open statistic; this stub returns SUCCESS on both.
		return ActionResultType.SUCCESS;
	}

	@Override
	public boolean hasTileEntity(BlockState state)
	{
		return true;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world)
	{
		return new ChestTileEntity();
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176459_a, field_204511_c);
	}
}
