package de.dalrotra.mce.core.block;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;
import de.dalrotra.mce.core.tileentities.CoreBlockTileEntity;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

/**
 * Horizontal tile-entity block with a LIT state (default false) that the tile's tick switches;
 * it gives light 13 while lit.
 */
public abstract class CoreBlockLit extends CoreBlockTileEntity
{
	public static final BooleanProperty LIT = BooleanProperty.func_177716_a("lit");

	public CoreBlockLit(String mceName, BlockPropertyBuilder propertyBuilder)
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
