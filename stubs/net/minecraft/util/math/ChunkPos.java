// Stand-in for Minecraft's ChunkPos.
package net.minecraft.util.math;

/**
 * Identity equality, unlike Minecraft's ChunkPos, which compares x and z.
 */
public class ChunkPos
{
	public final int field_77276_a;
	public final int field_77275_b;

	public ChunkPos(int x, int z)
	{
		field_77276_a = x;
		field_77275_b = z;
	}
}
