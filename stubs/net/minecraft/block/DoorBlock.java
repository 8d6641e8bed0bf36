// Stand-in for Minecraft's DoorBlock (two halves placed, opened and removed together).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoorHingeSide;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class DoorBlock extends Block
{
	public static final DirectionProperty field_176520_a = HorizontalBlock.field_185512_D;
	public static final BooleanProperty field_176519_b = BlockStateProperties.field_208193_t;
	public static final EnumProperty<DoorHingeSide> field_176521_M = BlockStateProperties.DOOR_HINGE;
	public static final BooleanProperty field_176522_N = BlockStateProperties.field_208194_u;
	public static final EnumProperty<DoubleBlockHalf> field_176523_O = BlockStateProperties.DOUBLE_BLOCK_HALF;

	public DoorBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_176520_a, Direction.NORTH).func_206870_a(field_176519_b, false).func_206870_a(field_176521_M, DoorHingeSide.LEFT).func_206870_a(field_176522_N, false).func_206870_a(field_176523_O, DoubleBlockHalf.LOWER));
	}


	private boolean isOtherHalf(BlockState state, BlockState otherState)
	{
		return otherState.func_177230_c() == this && otherState.func_177229_b(field_176523_O) != state.func_177229_b(field_176523_O);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		BlockPos pos = context.func_195995_a();
		if (pos.func_177956_o() >= 255 || !context.func_195991_k().func_180495_p(pos.func_177984_a()).func_196953_a(context))
			return null;
		// Hinge, open and powered keep their defaults in this stub, unlike Minecraft, which picks
		// the hinge side from neighbouring blocks and opens and powers the door when either
		// position receives redstone power.
		return func_176223_P().func_206870_a(field_176520_a, context.func_195992_f()).func_206870_a(field_176523_O, DoubleBlockHalf.LOWER);
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
	{
		world.func_180501_a(pos.func_177984_a(), state.func_206870_a(field_176523_O, DoubleBlockHalf.UPPER), 3);
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos)
	{
		BlockPos down = pos.func_177977_b();
		BlockState below = world.func_180495_p(down);
		return state.func_177229_b(field_176523_O) == DoubleBlockHalf.LOWER ? below.func_224755_d(world, down, Direction.UP) : below.func_177230_c() == this;
	}

	// The other half follows through func_196271_a, as in the game.
	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		if (properties.material == Material.field_151573_f)
			return ActionResultType.PASS;
		// No open or close sound is played here, unlike Minecraft.
		world.func_180501_a(pos, state.func_235896_a_(field_176519_b), 10);
		return ActionResultType.func_233537_a_(world.field_72995_K);
	}

	// A creative player breaking the upper half removes the lower one without drops.
	@Override
	public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player)
	{
		BlockPos down = pos.func_177977_b();
		// Unlike Minecraft, this check also runs on the client, and no break effect is played for
		// the removed lower half.
		if (player != null && player.func_184812_l_() && state.func_177229_b(field_176523_O) == DoubleBlockHalf.UPPER && isOtherHalf(state, world.func_180495_p(down)))
			world.func_180501_a(down, Blocks.field_150350_a.func_176223_P(), 35);
		super.func_176208_a(world, pos, state, player);
	}

	// A half whose partner is gone turns to air (the world then breaks it with drops); otherwise it copies the partner.
	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, World world, BlockPos pos, BlockPos facingPos)
	{
		DoubleBlockHalf half = state.func_177229_b(field_176523_O);
		if (facing.func_176740_k() == Direction.Axis.Y && half == DoubleBlockHalf.LOWER == (facing == Direction.UP))
			return isOtherHalf(state, facingState) ? state.func_206870_a(field_176520_a, facingState.func_177229_b(field_176520_a)).func_206870_a(field_176519_b, facingState.func_177229_b(field_176519_b)).func_206870_a(field_176521_M, facingState.func_177229_b(field_176521_M)).func_206870_a(field_176522_N, facingState.func_177229_b(field_176522_N)) : Blocks.field_150350_a.func_176223_P();
		if (half == DoubleBlockHalf.LOWER && facing == Direction.DOWN && !state.func_196955_c(world, pos))
			return Blocks.field_150350_a.func_176223_P();
		return state;
	}


	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176523_O, field_176520_a, field_176519_b, field_176521_M, field_176522_N);
	}
}
