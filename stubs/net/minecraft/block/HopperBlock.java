// Stand-in for Minecraft's HopperBlock (holds a HopperTileEntity; points down or sideways).
package net.minecraft.block;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class HopperBlock extends Block
{
	public static final DirectionProperty field_176430_a = BlockStateProperties.FACING_EXCEPT_UP;
	public static final BooleanProperty field_176429_b = BlockStateProperties.ENABLED;

	public HopperBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_176430_a, Direction.DOWN).func_206870_a(field_176429_b, true));
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		Direction facing = context.func_196000_l().func_176734_d();
		return func_176223_P().func_206870_a(field_176430_a, facing.func_176740_k() == Direction.Axis.Y ? Direction.DOWN : facing).func_206870_a(field_176429_b, true);
	}

	@Override
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving)
	{
		if (!oldState.func_203425_a(state.func_177230_c()))
			func_176427_e(world, pos, state);
	}

	@Override
	public void func_220069_a(BlockState state, World world, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean isMoving)
	{
		func_176427_e(world, pos, state);
	}

	private void func_176427_e(World world, BlockPos pos, BlockState state)
	{
		boolean enabled = !world.func_175640_z(pos);
		if (enabled != state.func_177229_b(field_176429_b))
			world.func_180501_a(pos, state.func_206870_a(field_176429_b, enabled), 4);
	}

	@Override
	public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving)
	{
		if (state.func_177230_c() != newState.func_177230_c())
		{
			TileEntity tile = world.func_175625_s(pos);
			// Any inventory tile is emptied, but unlike Minecraft no comparator update follows the
			// drop.
			if (tile instanceof IInventory)
				InventoryHelper.func_180175_a(world, pos, (IInventory) tile);
		}
		super.func_196243_a(state, world, pos, newState, isMoving);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176430_a, field_176429_b);
	}
}
