/*
 * A two-block crop built on CoreCrop: a LOWER state sits with an UPPER state directly above it,
 * both carry the same age, and HALF tells them apart. The lower half drives the pair:
 * func_225542_b_, func_176487_g, func_225535_a_, drops and interaction act only there, while the
 * upper half returns early, passes or yields nothing. Each age change writes the lower position
 * first and then the one above, both through withProperties, so the two stay in step.
 * func_176208_a removes the partner when either half goes.
 */
package de.dalrotra.mce.core.block.crops;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;

public abstract class CoreDoubleCrop extends CoreCrop
{
	/**
	 * Because it is static, it exists before any constructor runs, so withProperties and
	 * func_206840_a can use it during construction.
	 */
	public static final EnumProperty<EnumCropHalf> HALF = EnumProperty.func_177709_a("half", EnumCropHalf.class);

	public CoreDoubleCrop(String mceName)
	{
		super(mceName);
		func_180632_j(withProperties(0, EnumCropHalf.LOWER));
	}

	@Override
	@SuppressWarnings("ConstantConditions")
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		if (getHalf(state) == EnumCropHalf.UPPER)
			return ActionResultType.PASS;

		return super.func_225533_a_(state, world, pos, player, hand, hit);
	}

	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random)
	{
		if (getHalf(state) == EnumCropHalf.UPPER)
			return;

		// Returns early unless isAreaLoaded reports radius 1 around pos as loaded, so the reads
		// that follow are not made at unloaded positions.
		if (!world.isAreaLoaded(pos, 1))
			return;

		// The value read at the position above must be at least 9 before any growth is tried.
		if (world.func_226659_b_(pos.func_177984_a(), 0) >= 9)
		{
			int age = func_185527_x(state);
			// At the maximum from func_185526_g nothing happens. Below it, one successful roll
			// raises both halves by exactly one age.
			if (age < func_185526_g())
			{
				float growthChance = func_180672_a(this, world, pos);
				// Chance is 1 in (int)(25 / growthChance) + 1, so growthChance = 5 gives 1 in 6.
				// ForgeHooks may override the roll.
				if (ForgeHooks.onCropsGrowPre(world, pos, state, random.nextInt((int) (25.0F / growthChance) + 1) == 0))
				{
					// Lower first, then upper, both with flag 2; onCropsGrowPost is passed the
					// state from before the change.
					world.func_180501_a(pos, withProperties(age + 1, EnumCropHalf.LOWER), 2);
					world.func_180501_a(pos.func_177984_a(), withProperties(age + 1, EnumCropHalf.UPPER), 2);
					ForgeHooks.onCropsGrowPost(world, pos, state);
				}
			}
		}
	}

	@Override
	public void func_176487_g(World world, BlockPos pos, BlockState state)
	{
		if (getHalf(state) == EnumCropHalf.UPPER)
			return;

		// The func_185529_b amount is added and then capped at func_185526_g. For corn, age 3 plus
		// a roll of 3 gives 6, which is capped to 4.
		int age = func_185527_x(state) + func_185529_b(world);
		int maxAge = func_185526_g();

		if (age > maxAge)
			age = maxAge;

		world.func_180501_a(pos, withProperties(age, EnumCropHalf.LOWER), 2);
		world.func_180501_a(pos.func_177984_a(), withProperties(age, EnumCropHalf.UPPER), 2);
	}

	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
	{
		// The upper half gives an empty list, so a pair drops items only once, through the lower
		// half.
		if (getHalf(state) == EnumCropHalf.UPPER)
			return new ArrayList<>();

		return super.func_220076_a(state, builder);
	}

	@Override
	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player)
	{
		// Both halves give one seed from func_199772_f, whatever their age.
		return new ItemStack(func_199772_f());
	}

	@Override
	public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player)
	{
		// Breaking either half removes the other. The lower half is broken with drops unless the
		// player is in creative, and the upper is overwritten with no drops.
		if (getHalf(state) == EnumCropHalf.UPPER)
			world.func_175655_b(pos.func_177977_b(), !player.func_184812_l_());
		else if (getHalf(state) == EnumCropHalf.LOWER)
			world.func_175656_a(pos.func_177984_a(), Blocks.field_150350_a.func_176223_P());

		super.func_176208_a(world, pos, state, player);
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos)
	{
		if (state.func_177230_c() != this)
			return super.func_196260_a(state, world, pos);

		// An upper half only needs this block directly below it.
		if (getHalf(state) == EnumCropHalf.UPPER)
			return world.func_180495_p(pos.func_177977_b()).func_177230_c() == this;

		// A lower half needs the superclass rule and, above it, either a spot that func_175623_d
		// accepts or this block's UPPER half.
		return super.func_196260_a(state, world, pos) && (world.func_175623_d(pos.func_177984_a()) || world.func_180495_p(pos.func_177984_a()).func_177230_c() == this && world.func_180495_p(pos.func_177984_a()).func_177229_b(getHalfProperty()) == EnumCropHalf.UPPER);
	}

	@Override
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving)
	{
		// Only age-0 lower halves write an upper part here; at higher ages the growth methods
		// already write the upper state themselves.
		if (getHalf(state) == EnumCropHalf.LOWER && func_185527_x(state) == 0)
			world.func_180501_a(pos.func_177984_a(), withProperties(0, EnumCropHalf.UPPER), 2);
	}

	@Override
	@SuppressWarnings("deprecation")
	public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient)
	{
		// Only the lower half takes bone meal, and only until func_185525_y holds.
		return getHalf(state) == EnumCropHalf.LOWER && !func_185525_y(state);
	}

	@SuppressWarnings("deprecation")
	public boolean func_180670_a(World world, Random rand, BlockPos pos, BlockState state)
	{
		return getHalf(state) == EnumCropHalf.LOWER;
	}

	@Override
	public void func_225535_a_(ServerWorld world, Random rand, BlockPos pos, BlockState state)
	{
		if (getHalf(state) == EnumCropHalf.LOWER)
			func_176487_g(world, pos, state);
	}

	public EnumProperty<EnumCropHalf> getHalfProperty()
	{
		return HALF;
	}

	@SuppressWarnings("ConstantConditions")
	public EnumCropHalf getHalf(BlockState state)
	{
		return state.func_177229_b(getHalfProperty());
	}

	public BlockState withProperties(int age, EnumCropHalf half)
	{
		// Starts from func_176223_P(), so any properties besides age and HALF keep their default
		// values.
		return func_176223_P().func_206870_a(func_185524_e(), age).func_206870_a(getHalfProperty(), half);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		// Only HALF is added here. Subclasses add their age property and call super, as CropCorn
		// does.
		builder.func_206894_a(HALF);
	}

	public enum EnumCropHalf implements IStringSerializable
	{
		UPPER,
		LOWER;

		public String toString()
		{
			return this.func_176610_l();
		}

		public String func_176610_l()
		{
			return this == UPPER ? "upper" : "lower";
		}
	}
}
