// Stand-in for Minecraft's Quaternion (rotations are only drawn).
package net.minecraft.util.math.vector;

public class Quaternion
{
	public Quaternion(Vector3f axis, float angle, boolean degrees)
	{
	}
}
