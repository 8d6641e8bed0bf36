// Stand-in for Minecraft's TileEntityRendererDispatcher (only passed to renderers).
package net.minecraft.client.renderer.tileentity;

public class TileEntityRendererDispatcher
{
}
