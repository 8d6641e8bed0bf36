// Stand-in for Minecraft's StairsBlock (Forge constructor with a supplier of the model block's state).
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.StairsShape;
import net.minecraft.util.Direction;

public class StairsBlock extends Block
{
	public static final DirectionProperty field_176309_a = HorizontalBlock.field_185512_D;
	public static final EnumProperty<Half> field_176308_b = BlockStateProperties.HALF;
	public static final EnumProperty<StairsShape> field_176310_M = BlockStateProperties.STAIRS_SHAPE;
	public static final BooleanProperty field_204513_t = BlockStateProperties.field_208198_y;

	/**
	 * The model block's state is not stored, unlike Minecraft, which hands several behaviours on
	 * to that block.
	 */
	public StairsBlock(Supplier<BlockState> modelState, AbstractBlock.Properties properties)
	{
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_176309_a, Direction.NORTH).func_206870_a(field_176308_b, Half.BOTTOM).func_206870_a(field_176310_M, StairsShape.STRAIGHT).func_206870_a(field_204513_t, false));
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		Direction face = context.func_196000_l();
		boolean bottom = face == Direction.UP || face != Direction.DOWN && context.func_221532_j().field_72448_b - context.func_195995_a().func_177956_o() <= 0.5D;
		// The shape stays straight and waterlogged false, unlike Minecraft, which derives the
		// shape from neighbouring stairs and waterlogs the block in water.
		return func_176223_P().func_206870_a(field_176309_a, context.func_195992_f()).func_206870_a(field_176308_b, bottom ? Half.BOTTOM : Half.TOP);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176309_a, field_176308_b, field_176310_M, field_204513_t);
	}
}
