// Stand-in for Minecraft's FarmlandBlock (wet near water; dry farmland without a crop turns to dirt).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.server.ServerWorld;

public class FarmlandBlock extends Block
{
	public static final IntegerProperty field_176531_a = BlockStateProperties.MOISTURE_0_7;

	public FarmlandBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_176531_a, 0));
	}

	@Override
	public boolean func_149653_t(BlockState state)
	{
		return true;
	}

	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random)
	{
		int moisture = state.func_177229_b(field_176531_a);
		if (hasWater(world, pos))
		{
			if (moisture < 7)
				world.func_180501_a(pos, state.func_206870_a(field_176531_a, 7), 2);
		}
		else if (moisture > 0)
			world.func_180501_a(pos, state.func_206870_a(field_176531_a, moisture - 1), 2);
		else if (!(world.func_180495_p(pos.func_177984_a()).func_177230_c() instanceof CropsBlock))
			world.func_175656_a(pos, Blocks.field_150346_d.func_176223_P());
	}

	private static boolean hasWater(IWorldReader world, BlockPos pos)
	{
		for (int dx = -4; dx <= 4; dx++)
			for (int dy = 0; dy <= 1; dy++)
				for (int dz = -4; dz <= 4; dz++)
					if (world.func_180495_p(pos.func_177982_a(dx, dy, dz)).func_204520_s().func_206884_a(FluidTags.field_206959_a))
						return true;
		return false;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176531_a);
	}
}
