// Stand-in for Netty's ByteBuf (only a supertype; PacketBuffer holds the data).
package io.netty.buffer;

public abstract class ByteBuf
{
}
