// Stand-in for Forge's FMLPlayMessages: the play-phase network messages (no network here).
package net.minecraftforge.fml.network;

public class FMLPlayMessages {
	public static class SpawnEntity {
	}
}
