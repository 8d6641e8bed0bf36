// Stand-in for Minecraft's IPacket (no network: packets are never sent).
package net.minecraft.network;

public interface IPacket<T>
{
}
