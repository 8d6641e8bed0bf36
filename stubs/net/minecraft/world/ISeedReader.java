// Stand-in for Minecraft's ISeedReader.
package net.minecraft.world;

public interface ISeedReader extends IServerWorld
{
	default long func_72905_C()
	{
		return 0L;
	}
}
