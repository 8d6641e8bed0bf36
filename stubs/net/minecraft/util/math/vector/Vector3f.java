// Stand-in for Minecraft's Vector3f.
package net.minecraft.util.math.vector;

public class Vector3f
{
	public Vector3f(float x, float y, float z)
	{
	}
}
