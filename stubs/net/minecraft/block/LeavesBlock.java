// Stand-in for Minecraft's LeavesBlock (shearable; no decay in the stand-in).
package net.minecraft.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Distance keeps whatever value the state was given, while Minecraft's class recomputes it from
 * nearby logs whenever a neighbour changes.
 */
public class LeavesBlock extends Block
{
	public static final IntegerProperty field_208494_a = BlockStateProperties.DISTANCE_1_7;
	public static final BooleanProperty field_208495_b = BlockStateProperties.PERSISTENT;

	public LeavesBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_208494_a, 7).func_206870_a(field_208495_b, false));
	}

	public List<ItemStack> onSheared(PlayerEntity player, ItemStack item, World world, BlockPos pos, int fortune)
	{
		return Collections.singletonList(new ItemStack(this));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_208494_a, field_208495_b);
	}
}
