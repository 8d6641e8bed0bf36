// Stand-in for Minecraft's IWorld.
package net.minecraft.world;

import java.util.Random;

public interface IWorld extends IWorldReader, IWorldWriter
{
	Random func_201674_k();

	long func_72820_D();
}
