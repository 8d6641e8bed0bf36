// Stand-in for Minecraft's Direction.
package net.minecraft.util;

import net.minecraft.util.math.vector.Vector3i;

public enum Direction implements IStringSerializable
{
	DOWN(1, -1, "down", Axis.Y, 0, -1, 0),
	UP(0, -1, "up", Axis.Y, 0, 1, 0),
	NORTH(3, 2, "north", Axis.Z, 0, 0, -1),
	SOUTH(2, 0, "south", Axis.Z, 0, 0, 1),
	WEST(5, 1, "west", Axis.X, -1, 0, 0),
	EAST(4, 3, "east", Axis.X, 1, 0, 0);

	private static final Direction[] ORDER = { SOUTH, WEST, NORTH, EAST };
	private final int opposite;
	private final int horizontalIndex;
	private final String name;
	private final Axis axis;
	private final Vector3i vec;

	Direction(int opposite, int horizontalIndex, String name, Axis axis, int x, int y, int z)
	{
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.name = name;
		this.axis = axis;
		this.vec = new Vector3i(x, y, z);
	}

	public Direction func_176734_d()
	{
		return values()[opposite];
	}

	public Axis func_176740_k()
	{
		return axis;
	}

	public int func_82601_c()
	{
		return vec.func_177958_n();
	}

	public int func_96559_d()
	{
		return vec.func_177956_o();
	}

	public int func_82599_e()
	{
		return vec.func_177952_p();
	}

	public float func_185119_l()
	{
		return (float) ((horizontalIndex & 3) * 90);
	}

	@Override
	public String func_176610_l()
	{
		return name;
	}

	public static Direction func_176731_b(int horizontalIndex)
	{
		return ORDER[Math.abs(horizontalIndex % 4)];
	}

	public static Direction func_176733_a(double angle)
	{
		return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3);
	}

	public enum Axis implements IStringSerializable
	{
		X, Y, Z;

		@Override
		public String func_176610_l()
		{
			return name().toLowerCase();
		}
	}
}
