// Stand-in for Minecraft's IRenderTypeBuffer (drawing only).
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer
{
}
