/*
 * Base for one-block crops. The constructor fixes shared block properties and a registry name, and
 * subclasses supply the age property, the maximum, the shapes and the seed and crop items through
 * the abstract members. func_225533_a_ and func_220076_a are built on those hooks: once
 * func_185525_y holds, an interaction without func_225608_bj_ runs func_180657_a and puts back the
 * default state, and the drop list gains a seed plus a random number of crop items.
 */
package de.dalrotra.mce.core.block.crops;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

@SuppressWarnings("NullableProblems")
public abstract class CoreCrop extends CropsBlock
{
	protected String mceName;

	public CoreCrop(String mceName)
	{
		super(BlockPropertyBuilder.getBlockDefault(Material.field_151585_k)
				.doesNotBlockMovement()
				.tickRandomly()
				.zeroHardnessAndResistance()
				.editSoundType(SoundType.field_185850_c)
				.getProperty());

		this.mceName = mceName;
		// The registry name gets a "_plant" suffix, so mceName "corn" registers as "corn_plant",
		// while getMCEName still returns "corn".
		setRegistryName(mceName + "_plant");
	}

	public String getMCEName()
	{
		return mceName;
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		if (func_185525_y(state) && !player.func_225608_bj_())
		{
			// func_180657_a is called on whatever block is at pos, with a null fourth argument and
			// ItemStack.field_190927_a. The world then receives func_176223_P() with flag 3.
			world.func_180495_p(pos).func_177230_c().func_180657_a(world, player, pos, state, null, ItemStack.field_190927_a);
			world.func_180501_a(pos, func_176223_P(), 3);
			return ActionResultType.SUCCESS;
		}

		return ActionResultType.PASS;
	}

	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
	{
		List<ItemStack> drops = super.func_220076_a(state, builder);

		// One seed is added on top of the superclass list even when func_185525_y is false.
		drops.add(new ItemStack(func_199772_f(), 1)); //seed

		if (func_185525_y(state)) //crop
			drops.add(new ItemStack(getCropsItem(), 1 + RANDOM.nextInt(3)));

		return drops;
	}

	@Override
	protected abstract int func_185529_b(World world);

	@Override
	public abstract IItemProvider func_199772_f();

	public abstract IItemProvider getCropsItem();

	public abstract int func_185526_g();

	@Override
	protected abstract int func_185527_x(BlockState state);

	@Override
	public abstract BlockState func_185528_e(int age);

	@Override
	public abstract boolean func_185525_y(BlockState state);

	@Override
	public abstract VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context);

	@Override
	public abstract IntegerProperty func_185524_e();

	@Override
	protected abstract void func_206840_a(StateContainer.Builder<Block, BlockState> builder);
}
