/*
 * Corn as a two-block crop. AGE runs from 0 to 4, func_185526_g returns 4, and func_185525_y holds
 * at age 4. The seed created in the constructor also serves as the crop item, and func_220053_a
 * picks a shape by half and age.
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

public class CropCorn extends CoreDoubleCrop
{
	public static final IntegerProperty AGE = IntegerProperty.func_177719_a("age", 0, 4);

	private Item seed;
	private Item crop;

	public CropCorn(String mceName)
	{
		super(mceName);

		// crop points at the same CoreSeedFood, so the seed drop and the crop drop in CoreCrop are
		// the same item.
		seed = new CoreSeedFood(mceName, FoodHandler.getInstance().CORN, this);
		crop = seed;
	}

	@Override
	protected int func_185529_b(World world)
	{
		// Bounds 1 and 3 are passed to MathHelper.func_76136_a. Any sum above 4 is capped by
		// CoreDoubleCrop.func_176487_g.
		return MathHelper.func_76136_a(world.field_73012_v, 1, 3);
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
	public boolean func_185525_y(BlockState state)
	{
		return func_185527_x(state) >= func_185526_g();
	}

	@Override
	protected int func_185527_x(BlockState state)
	{
		return state.func_177229_b(func_185524_e());
	}

	@Override
	public BlockState func_185528_e(int age)
	{
		return func_176223_P().func_206870_a(func_185524_e(), age);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		int age = func_185527_x(state);

		if (getHalf(state) == EnumCropHalf.UPPER)
		{
			// The upper half's height grows with age: 4.0 for ages 0 and 1, 9.6 for age 2, and
			// 12.8 for age 3 and above. The default branch covers any other value.
			switch (age)
			{
				case 0:
				case 1:
					return Block.func_208617_a(1.6D, 0.0D, 1.6D, 14.4D, 4.0D, 14.4D);
				case 2:
					return Block.func_208617_a(1.6D, 0.0D, 1.6D, 14.4D, 9.6D, 14.4D);
				case 3:
				case 4:
				default:
					return Block.func_208617_a(1.6D, 0.0D, 1.6D, 14.4D, 12.8D, 14.4D);
			}
		}
		else
			return Block.func_208617_a(1.6D, 0.0D, 1.6D, 14.4D, 16.0D, 14.4D);
	}

	@Override
	public IntegerProperty func_185524_e()
	{
		return AGE;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		// AGE is added before super adds HALF, so corn states carry both properties that
		// withProperties sets.
		builder.func_206894_a(AGE);
		super.func_206840_a(builder);
	}
}
