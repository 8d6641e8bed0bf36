// Stand-in for Minecraft's FenceGateBlock (opens on right-click).
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;

/**
 * Neither placement nor use is overridden in this class, unlike Minecraft, whose gate faces the
 * player when placed and toggles open when used.
 */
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
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_185512_D, field_176466_a, field_176465_b, field_176467_M);
	}
}
