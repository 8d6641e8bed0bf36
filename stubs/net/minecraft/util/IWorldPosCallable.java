// Stand-in for Minecraft's IWorldPosCallable.
package net.minecraft.util;

import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IWorldPosCallable
{
	static IWorldPosCallable func_221488_a(World world, BlockPos pos)
	{
		return new IWorldPosCallable()
		{
			@Override
			public <T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> f)
			{
				return Optional.ofNullable(f.apply(world, pos));
			}
		};
	}

	<T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> f);

	default <T> T func_221486_a(BiFunction<World, BlockPos, T> f, T fallback)
	{
		return func_221484_a(f).orElse(fallback);
	}
}
