package de.dalrotra.mce.core.tileentities.energy;

import de.dalrotra.mce.core.block.CoreBlockLit;
import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

/**
 * Energy block with a LIT state (default false), switched by its tile while it burns; it gives
 * light 13 while lit.
 */
public abstract class CoreEnergyBlockLit extends CoreEnergyBlock
{
    public static final BooleanProperty LIT = CoreBlockLit.LIT;

    public CoreEnergyBlockLit(String mceName, BlockPropertyBuilder propertyBuilder)
    {
        super(mceName, propertyBuilder.editLightLevel(state -> state.func_177229_b(LIT) ? 13 : 0));
        func_180632_j(func_176223_P().func_206870_a(LIT, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        super.func_206840_a(builder);
        builder.func_206894_a(LIT);
    }
}
