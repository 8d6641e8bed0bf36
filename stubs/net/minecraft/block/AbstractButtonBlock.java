// Stand-in for Minecraft's AbstractButtonBlock (powered for a while after a right-click).
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;

public abstract class AbstractButtonBlock extends HorizontalFaceBlock
{
	public static final BooleanProperty field_176584_b = BlockStateProperties.field_208194_u;

	protected AbstractButtonBlock(boolean wooden, AbstractBlock.Properties properties)
	{
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(field_176584_b, false).func_206870_a(field_196366_M, AttachFace.WALL));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_185512_D, field_176584_b, field_196366_M);
	}
}
