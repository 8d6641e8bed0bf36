// Stand-in for Minecraft's BlockPos.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i
{
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z)
	{
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z)
	{
		super(x, y, z);
	}

	public BlockPos(Vector3d v)
	{
		this(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public BlockPos func_177982_a(int dx, int dy, int dz)
	{
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos func_177971_a(Vector3i v)
	{
		return func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	public BlockPos func_177984_a()
	{
		return func_177981_b(1);
	}

	public BlockPos func_177981_b(int n)
	{
		return func_177967_a(Direction.UP, n);
	}

	public BlockPos func_177977_b()
	{
		return func_177979_c(1);
	}

	public BlockPos func_177979_c(int n)
	{
		return func_177967_a(Direction.DOWN, n);
	}

	public BlockPos func_177978_c()
	{
		return func_177964_d(1);
	}

	public BlockPos func_177964_d(int n)
	{
		return func_177967_a(Direction.NORTH, n);
	}

	public BlockPos func_177968_d()
	{
		return func_177970_e(1);
	}

	public BlockPos func_177970_e(int n)
	{
		return func_177967_a(Direction.SOUTH, n);
	}

	public BlockPos func_177976_e()
	{
		return func_177985_f(1);
	}

	public BlockPos func_177985_f(int n)
	{
		return func_177967_a(Direction.WEST, n);
	}

	public BlockPos func_177974_f()
	{
		return func_177965_g(1);
	}

	public BlockPos func_177965_g(int n)
	{
		return func_177967_a(Direction.EAST, n);
	}

	public BlockPos func_177972_a(Direction d)
	{
		return func_177967_a(d, 1);
	}

	public BlockPos func_177967_a(Direction d, int n)
	{
		return func_177982_a(d.func_82601_c() * n, d.func_96559_d() * n, d.func_82599_e() * n);
	}

	public BlockPos func_185334_h()
	{
		return this;
	}

	public long func_218275_a()
	{
		return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (long) y & 0xFFFL;
	}

	public static BlockPos func_218283_e(long packed)
	{
		return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
	}

	/**
	 * Minecraft walks the box lazily, reusing one mutable position and changing x fastest. This
	 * stub builds the whole list up front, with a new position per cell and z changing fastest.
	 * For corners (0,0,0) and (1,0,1) it gives (0,0,0), (0,0,1), (1,0,0), (1,0,1).
	 */
	public static Iterable<BlockPos> func_218278_a(BlockPos a, BlockPos b)
	{
		List<BlockPos> list = new ArrayList<>();
		for (int i = Math.min(a.x, b.x); i <= Math.max(a.x, b.x); i++)
			for (int j = Math.min(a.y, b.y); j <= Math.max(a.y, b.y); j++)
				for (int k = Math.min(a.z, b.z); k <= Math.max(a.z, b.z); k++)
					list.add(new BlockPos(i, j, k));
		return list;
	}
}
