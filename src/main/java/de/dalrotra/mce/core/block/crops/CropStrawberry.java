/*
 * A strawberry crop block that ages from 0 to 4, with one hit shape per age. The constructor makes
 * one CoreSeedFood item bound to this block, which serves as both seed and harvest. Reading the
 * age, building a state and checking maturity all go through the AGE property returned by
 * func_185524_e.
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

public class CropStrawberry extends CoreCrop {
	public static final IntegerProperty AGE = IntegerProperty.func_177719_a("age", 0, 4);
	/**
	 * Indexed directly by the AGE value in func_220053_a, so the array needs one entry for each
	 * age (five for 0..4). The boxes widen and rise with age, and the last two are the same.
	 */
	private static final VoxelShape[] SHAPES = new VoxelShape[] {Block.func_208617_a(3.2D, 0.0D, 3.2D, 12.8D, 8.0D, 12.8D), Block.func_208617_a(3.2D, 0.0D, 3.2D, 12.8D, 9.6D, 12.8D), Block.func_208617_a(2.4D, 0.0D, 2.4D, 13.6D, 11.2D, 13.6D), Block.func_208617_a(0.8D, 0.0D, 0.8D, 15.2D, 14.4D, 15.2D), Block.func_208617_a(0.8D, 0.0D, 0.8D, 15.2D, 14.4D, 15.2D)};
	
	private Item seed;
	private Item crop;
	
	public CropStrawberry(String crop_name) {
		super(crop_name);
		
		this.seed = new CoreSeedFood(crop_name, FoodHandler.getInstance().STRAWBERRY, this);
		// Seed and crop are the same object, so the harvested produce is also what replants the
		// crop.
		this.crop = this.seed;
	}

	@Override
	protected int func_185529_b(World world) {
		// A random amount from 1 to 2, drawn from the world's random source.
		return MathHelper.func_76136_a(world.field_73012_v, 1, 2);
	}

	@Override
	public IItemProvider func_199772_f() {
		return this.seed;
	}

	@Override
	public IItemProvider getCropsItem() {
		return this.crop;
	}

	@Override
	public int func_185526_g() {
		return 4;
	}
	
	@Override
	protected int func_185527_x(BlockState state) {
		return state.func_177229_b(this.func_185524_e());
	}

	@Override
	public BlockState func_185528_e(int age) {
		return this.func_176223_P().func_206870_a(this.func_185524_e(), age);
	}

	@Override
	public boolean func_185525_y(BlockState state) {
		// AGE never exceeds 4, so this is true only at age 4.
		return this.func_185527_x(state) >= this.func_185526_g();
	}
	
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return SHAPES[state.func_177229_b(this.func_185524_e())];
	}

	@Override
	public IntegerProperty func_185524_e() {
		return AGE;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Adds AGE to this block's states; every state read in this class depends on it.
		builder.func_206894_a(AGE);
	}
}
