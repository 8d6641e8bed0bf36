/*
 * A tomato crop block with six growth stages, ages 0 to 5, each with its own box shape. A single
 * CoreSeedFood item, created in the constructor and bound to this block, is returned both as the
 * seed and as the crop item. Age reads, state creation and the maturity test all share the AGE
 * property, so changing its range means changing func_185526_g, the SHAPES array and any other
 * code that assumes five as the top age.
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

public class CropTomato extends CoreCrop {
    public static final IntegerProperty AGE = IntegerProperty.func_177719_a("age", 0, 5);
    /**
     * One box per age, looked up by the raw AGE value. Six entries cover ages 0..5, and a shorter
     * array would fail at the top ages. The final two boxes are the same.
     */
    private static final VoxelShape[] SHAPES = new VoxelShape[] {Block.func_208617_a(3.2D, 0.0D, 3.2D, 12.8D, 6.4D, 12.8D), Block.func_208617_a(3.2D, 0.0D, 3.2D, 12.8D, 8.8D, 12.8D), Block.func_208617_a(3.2D, 0.0D, 3.2D, 12.8D, 11.2D, 12.8D), Block.func_208617_a(1.6D, 0.0D, 1.6D, 14.4D, 12.8D, 14.4D), Block.func_208617_a(0.8D, 0.0D, 0.8D, 15.2D, 13.6D, 15.2D), Block.func_208617_a(0.8D, 0.0D, 0.8D, 15.2D, 13.6D, 15.2D)};

    private Item seed;
    private Item crop;

    public CropTomato(String cropName) {
        super(cropName);

        this.seed = new CoreSeedFood(cropName, FoodHandler.getInstance().TOMATO, this);
        // Sharing one item means harvesting yields the same thing that is planted.
        this.crop = this.seed;
    }
    
    @Override
    protected int func_185529_b(World worldIn) {
        // Draws 1 to 3 from the world's random source, a wider range than the strawberry's 1 to 2.
        return MathHelper.func_76136_a(worldIn.field_73012_v, 1, 3);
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
        return 5;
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
        // For example, a state at age 4 returns false and one at age 5 returns true.
        return this.func_185527_x(state) >= this.func_185526_g();
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world,BlockPos pos, ISelectionContext context) {
        return SHAPES[state.func_177229_b(this.func_185524_e())];
    }

    @Override
    public IntegerProperty func_185524_e() {
        return AGE;
    }

    @SuppressWarnings("deprecation")
	@Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Without this, states of this block would not carry AGE, and the lookups above would have
        // no value to read.
        builder.func_206894_a(AGE);
    }

}
