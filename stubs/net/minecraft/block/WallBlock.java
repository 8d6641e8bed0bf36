// Stand-in for Minecraft's WallBlock (low connections to walls and solid sides; a post unless straight).
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.WallHeight;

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

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176256_a, field_235612_b_, field_235613_c_, field_235614_d_, field_235615_e_, field_235616_f_);
	}
}
