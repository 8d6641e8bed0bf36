// Stand-in for Minecraft's SharedSeedRandom.
package net.minecraft.util;

import java.util.Random;

public class SharedSeedRandom extends Random
{
	public SharedSeedRandom()
	{
	}
}
