// Stand-in for Minecraft's IWorldReader.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IWorldReader extends IBlockReader
{
	default boolean func_175623_d(BlockPos pos)
	{
		return func_180495_p(pos).func_196958_f();
	}

	int func_226659_b_(BlockPos pos, int amount);

	boolean func_175710_j(BlockPos pos);

	/**
	 * Always true in this stub, unlike Forge, which checks that the chunks in range are loaded.
	 */
	default boolean isAreaLoaded(BlockPos center, int range)
	{
		return true;
	}
}
