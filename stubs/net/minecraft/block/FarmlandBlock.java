// Stand-in for Minecraft's FarmlandBlock (wet near water; dry farmland without a crop turns to dirt).
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

public class FarmlandBlock extends Block
{
	public static final IntegerProperty field_176531_a = BlockStateProperties.MOISTURE_0_7;

	public FarmlandBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_176531_a, 0));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176531_a);
	}
}
