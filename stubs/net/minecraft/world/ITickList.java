// Stand-in for Minecraft's ITickList (scheduled block ticks).
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T>
{
	void func_205360_a(BlockPos pos, T target, int delay);

	boolean func_205359_a(BlockPos pos, T target);
}
