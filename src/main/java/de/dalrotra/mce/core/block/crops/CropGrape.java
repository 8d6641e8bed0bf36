/*
 * Grape as a one-block crop. AGE runs from 0 to 4, func_185526_g returns 4, func_185525_y holds at
 * age 4, and the seed item doubles as the crop item. func_185529_b passes bounds 1 and 2 to
 * MathHelper.func_76136_a, and func_220053_a takes its shape from SHAPES by age.
 */
package de.dalrotra.mce.core.block.crops;

import de.dalrotra.mce.core.item.food.CoreSeedFood;
import de.dalrotra.mce.handler.FoodHandler;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class CropGrape extends CoreCrop
{
	public static final IntegerProperty AGE = IntegerProperty.func_177719_a("age", 0, 4);
	/**
	 * Holds one shape per AGE value and is indexed directly by age, so it must keep five entries
	 * while AGE spans 0 to 4. The last two entries are equal.
	 */
	private static final VoxelShape[] SHAPES = new VoxelShape[]
			{
					Block.func_208617_a(3.2D, 0.0D, 3.2D, 12.8D, 8.0D, 12.8D),
					Block.func_208617_a(3.2D, 0.0D, 3.2D, 12.8D, 9.6D, 12.8D),
					Block.func_208617_a(2.4D, 0.0D, 2.4D, 13.6D, 11.2D, 13.6D),
					Block.func_208617_a(0.8D, 0.0D, 0.8D, 15.2D, 14.4D, 15.2D),
					Block.func_208617_a(0.8D, 0.0D, 0.8D, 15.2D, 14.4D, 15.2D)
			};

	private Item seed;
	private Item crop;

	public CropGrape(String mceName)
	{
		super(mceName);

		// Seed and crop share one CoreSeedFood, so both drop entries in CoreCrop give the same
		// item.
		seed = new CoreSeedFood(mceName, FoodHandler.getInstance().GRAPE, this);
		crop = seed;
	}

	@Override
	protected int func_185529_b(World world)
	{
		return MathHelper.func_76136_a(world.field_73012_v, 1, 2);
	}

	@Override
	public IItemProvider func_199772_f()
	{
		return seed;
	}

	@Override
	public IItemProvider getCropsItem()
	{
		return crop;
	}

	@Override
	public int func_185526_g()
	{
		return 4;
	}

	@Override
	protected int func_185527_x(BlockState state)
	{
		return state.func_177229_b(func_185524_e());
	}

	@Override
	public BlockState func_185528_e(int age)
	{
		return this.func_176223_P().func_206870_a(func_185524_e(), age);
	}

	@Override
	public boolean func_185525_y(BlockState state)
	{
		return func_185527_x(state) >= func_185526_g();
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		// Age 2, for example, selects the third shape, which is 11.2 high with a 2.4 inset.
		return SHAPES[state.func_177229_b(func_185524_e())];
	}

	@Override
	public IntegerProperty func_185524_e()
	{
		return AGE;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		// Only AGE is added; unlike CropCorn, this crop has no HALF.
		builder.func_206894_a(AGE);
	}
}
