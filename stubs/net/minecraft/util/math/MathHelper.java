// Stand-in for Minecraft's MathHelper.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper
{
	public static int func_76136_a(Random rand, int min, int max)
	{
		return min >= max ? min : rand.nextInt(max - min + 1) + min;
	}

	public static float func_76131_a(float value, float min, float max)
	{
		return value < min ? min : Math.min(value, max);
	}

	public static int func_76128_c(double value)
	{
		return (int) Math.floor(value);
	}
}
