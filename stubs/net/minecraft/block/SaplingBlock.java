// Stand-in for Minecraft's SaplingBlock (grows its Tree on random ticks and bone meal).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.trees.Tree;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SaplingBlock extends BushBlock implements IGrowable
{
	public static final IntegerProperty field_176479_b = BlockStateProperties.STAGE_0_1;
	private final Tree tree;

	public SaplingBlock(Tree tree, AbstractBlock.Properties properties)
	{
		super(properties);
		this.tree = tree;
		func_180632_j(func_176223_P().func_206870_a(field_176479_b, 0));
	}

	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random)
	{
		if (world.func_226659_b_(pos.func_177984_a(), 0) >= 9 && random.nextInt(7) == 0)
			func_226942_a_(world, pos, state, random);
	}

	/**
	 * The second stage passes null as the chunk generator to the tree, where Minecraft's class
	 * passes the server world's generator.
	 */
	public void func_226942_a_(ServerWorld world, BlockPos pos, BlockState state, Random random)
	{
		if (state.func_177229_b(field_176479_b) == 0)
			world.func_180501_a(pos, state.func_235896_a_(field_176479_b), 4);
		else
			tree.func_230339_a_(world, null, pos, state, random);
	}

	@Override
	public boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient)
	{
		return true;
	}

	@Override
	public boolean func_180670_a(World world, Random rand, BlockPos pos, BlockState state)
	{
		return world.field_73012_v.nextFloat() < 0.45F;
	}

	@Override
	public void func_225535_a_(ServerWorld world, Random rand, BlockPos pos, BlockState state)
	{
		func_226942_a_(world, pos, state, rand);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176479_b);
	}
}
