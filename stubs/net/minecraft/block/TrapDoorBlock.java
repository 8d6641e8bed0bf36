// Stand-in for Minecraft's TrapDoorBlock (opens on right-click unless made of iron).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class TrapDoorBlock extends HorizontalBlock
{
	public static final BooleanProperty field_176283_b = BlockStateProperties.field_208193_t;
	public static final EnumProperty<Half> field_176285_M = BlockStateProperties.HALF;
	public static final BooleanProperty field_196381_c = BlockStateProperties.field_208194_u;
	public static final BooleanProperty field_204614_t = BlockStateProperties.field_208198_y;

	public TrapDoorBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(field_176283_b, false).func_206870_a(field_176285_M, Half.BOTTOM).func_206870_a(field_196381_c, false).func_206870_a(field_204614_t, false));
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		if (properties.material == Material.field_151573_f)
			return ActionResultType.PASS;
		// Unlike Minecraft, no sound is played and no fluid tick is scheduled for a waterlogged
		// trapdoor.
		world.func_180501_a(pos, state.func_235896_a_(field_176283_b), 2);
		return ActionResultType.func_233537_a_(world.field_72995_K);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		Direction face = context.func_196000_l();
		BlockState state;
		// Any horizontal face takes this branch here, while Minecraft takes it only when the
		// clicked block is not being replaced.
		if (face.func_176740_k() != Direction.Axis.Y)
			state = func_176223_P().func_206870_a(field_185512_D, face).func_206870_a(field_176285_M, context.func_221532_j().field_72448_b - context.func_195995_a().func_177956_o() > 0.5D ? Half.TOP : Half.BOTTOM);
		else
			state = func_176223_P().func_206870_a(field_185512_D, context.func_195992_f().func_176734_d()).func_206870_a(field_176285_M, face == Direction.UP ? Half.BOTTOM : Half.TOP);
		// Waterlogged is never set from water at the position, unlike Minecraft.
		return context.func_195991_k().func_175640_z(context.func_195995_a()) ? state.func_206870_a(field_176283_b, true).func_206870_a(field_196381_c, true) : state;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_185512_D, field_176283_b, field_176285_M, field_196381_c, field_204614_t);
	}
}
