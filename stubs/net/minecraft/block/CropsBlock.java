// Stand-in for Minecraft's CropsBlock (age-based crop growing on farmland).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.item.Items;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;

public class CropsBlock extends BushBlock implements IGrowable
{
	public static final IntegerProperty field_176488_a = BlockStateProperties.AGE_0_7;

	protected CropsBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(func_185524_e(), 0));
	}

	/**
	 * Minecraft's crops also need light level 8 or open sky to stay placed; this stub checks only
	 * for farmland below.
	 */
	@Override
	protected boolean func_200014_a_(BlockState state, IBlockReader world, BlockPos pos)
	{
		return state.func_177230_c() instanceof FarmlandBlock;
	}

	public IntegerProperty func_185524_e()
	{
		return field_176488_a;
	}

	public int func_185526_g()
	{
		return 7;
	}

	protected int func_185527_x(BlockState state)
	{
		return state.func_177229_b(func_185524_e());
	}

	public BlockState func_185528_e(int age)
	{
		return func_176223_P().func_206870_a(func_185524_e(), age);
	}

	public boolean func_185525_y(BlockState state)
	{
		return state.func_177229_b(func_185524_e()) >= func_185526_g();
	}

	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random)
	{
		if (!world.isAreaLoaded(pos, 1))
			return;
		if (world.func_226659_b_(pos, 0) >= 9)
		{
			int age = func_185527_x(state);
			if (age < func_185526_g())
			{
				float f = func_180672_a(this, world, pos);
				if (ForgeHooks.onCropsGrowPre(world, pos, state, random.nextInt((int) (25.0F / f) + 1) == 0))
				{
					world.func_180501_a(pos, func_185528_e(age + 1), 2);
					ForgeHooks.onCropsGrowPost(world, pos, state);
				}
			}
		}
	}

	public void func_176487_g(World world, BlockPos pos, BlockState state)
	{
		int age = Math.min(func_185527_x(state) + func_185529_b(world), func_185526_g());
		world.func_180501_a(pos, func_185528_e(age), 2);
	}

	protected int func_185529_b(World world)
	{
		return MathHelper.func_76136_a(world.field_73012_v, 2, 5);
	}

	// Base 1, plus 1 for each moist (3 when wet) farmland below, neighbours counting a quarter; halved
	// when the same crop grows in a row on both axes or diagonally.
	protected static float func_180672_a(Block block, IBlockReader world, BlockPos pos)
	{
		float f = 1.0F;
		BlockPos down = pos.func_177977_b();
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
			{
				float g = 0.0F;
				BlockState soil = world.func_180495_p(down.func_177982_a(dx, 0, dz));
				if (soil.func_177230_c() instanceof FarmlandBlock)
					g = soil.func_177229_b(FarmlandBlock.field_176531_a) > 0 ? 3.0F : 1.0F;
				if (dx != 0 || dz != 0)
					g /= 4.0F;
				f += g;
			}
		boolean ns = same(world, pos, block, 0, -1) || same(world, pos, block, 0, 1);
		boolean we = same(world, pos, block, -1, 0) || same(world, pos, block, 1, 0);
		if (ns && we || same(world, pos, block, -1, -1) || same(world, pos, block, 1, -1) || same(world, pos, block, 1, 1) || same(world, pos, block, -1, 1))
			f /= 2.0F;
		return f;
	}

	private static boolean same(IBlockReader world, BlockPos pos, Block block, int dx, int dz)
	{
		return world.func_180495_p(pos.func_177982_a(dx, 0, dz)).func_177230_c() == block;
	}

	/**
	 * In Minecraft, picking a crop block gives this seed item; here pick-block is inherited from
	 * Block and gives the crop block itself.
	 */
	protected IItemProvider func_199772_f()
	{
		return Items.WHEAT_SEEDS;
	}

	@Override
	public boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient)
	{
		return !func_185525_y(state);
	}

	@Override
	public boolean func_180670_a(World world, Random rand, BlockPos pos, BlockState state)
	{
		return true;
	}

	@Override
	public void func_225535_a_(ServerWorld world, Random rand, BlockPos pos, BlockState state)
	{
		func_176487_g(world, pos, state);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176488_a);
	}
}
