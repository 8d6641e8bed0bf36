/*
 * Defines a deprecated FlowingFluid, identified by an mce name, whose overrides return fixed
 * values such as false, 0 or null, or the flowing and source fields. Two nested subclasses change
 * only func_207192_d and func_207193_c. CoreFlowingFluid adds field_207210_b to its state
 * container and reads its level from that property. CoreSourceFluid reports a fixed 8 and true.
 */
package de.dalrotra.mce.core.block;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.Item;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

@Deprecated
public class CoreFluid extends FlowingFluid
{
    private String mceName;
    private Fluid flowing;
    private Fluid source;

    public CoreFluid(String mceName)
    {
        this.mceName = mceName;
    }

    @Override
    public Fluid func_210197_e()
    {
        return flowing;
    }

    @Override
    public Fluid func_210198_f()
    {
        return source;
    }

    @Override
    protected boolean func_205579_d()
    {
        return false;
    }

    @Override
    protected void func_205580_a(IWorld worldIn, BlockPos pos, BlockState state) {}

    @Override
    protected int func_185698_b(IWorldReader worldIn)
    {
        return 0;
    }

    @Override
    protected int func_204528_b(IWorldReader worldIn)
    {
        return 0;
    }

    @Override
    public BlockRenderLayer func_180664_k()
    {
        return null;
    }

    @Override
    public Item func_204524_b()
    {
        return null;
    }

    @Override
    protected boolean func_215665_a(IFluidState state, IBlockReader world, BlockPos pos, Fluid fluid, Direction direction)
    {
        return false;
    }

    @Override
    public int func_205569_a(IWorldReader reader)
    {
        return 0;
    }

    @Override
    protected float func_210195_d()
    {
        return 0;
    }

    @Override
    protected BlockState func_204527_a(IFluidState state)
    {
        return null;
    }

    @Override
    public boolean func_207193_c(IFluidState state)
    {
        return false;
    }

    @Override
    public int func_207192_d(IFluidState state)
    {
        return 0;
    }

    /**
     * Flowing variant: each of its states carries field_207210_b, and func_207192_d reports that
     * property's value instead of the parent's 0.
     */
    public static class CoreFlowingFluid extends CoreFluid
    {

        public CoreFlowingFluid(String mceName)
        {
            super(mceName);
        }

        @Override
        protected void func_207184_a(StateContainer.Builder<Fluid, IFluidState> builder)
        {
            // Super runs first so whatever the parent registers stays in the builder, and
            // field_207210_b is added on top.
            super.func_207184_a(builder);
            builder.func_206894_a(new IProperty[]{field_207210_b});
        }

        @Override
        public int func_207192_d(IFluidState state)
        {
            // The value comes from the state itself, which works because func_207184_a put
            // field_207210_b into this fluid's state container.
            return state.func_177229_b(field_207210_b);
        }

        @Override
        public boolean func_207193_c(IFluidState state)
        {
            return false;
        }
    }

    /**
     * Source variant: it adds no state property, and every state reports 8 from func_207192_d and
     * true from func_207193_c, where the parent gives 0 and false.
     */
    public static class CoreSourceFluid extends CoreFluid
    {

        public CoreSourceFluid(String mceName)
        {
            super(mceName);
        }

        @Override
        public int func_207192_d(IFluidState state)
        {
            return 8;
        }

        @Override
        public boolean func_207193_c(IFluidState state)
        {
            return true;
        }
    }
}
