// Stand-in for Minecraft's IWorld.
package net.minecraft.world;

public interface IWorld extends IWorldReader, IWorldWriter
{
	long func_72820_D();
}
