// Stand-in for Minecraft's NetworkManager (no network: nothing is sent).
package net.minecraft.network;

public class NetworkManager
{
}
