// Stand-in for Minecraft's RotatedPillarBlock (logs: AXIS set from the clicked face).
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;

/**
 * There is no rotate override here, while Minecraft's class swaps the X and Z axes on a
 * quarter-turn rotation.
 */
public class RotatedPillarBlock extends Block
{
	public static final EnumProperty<Direction.Axis> field_176298_M = BlockStateProperties.field_208148_A;

	public RotatedPillarBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_176298_M, Direction.Axis.Y));
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		return func_176223_P().func_206870_a(field_176298_M, context.func_196000_l().func_176740_k());
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176298_M);
	}
}
