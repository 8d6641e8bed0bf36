// Stand-in for Minecraft's RenderTypeLookup (Forge's setRenderLayer); the stand-in draws nothing, so no layer is kept.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;

public class RenderTypeLookup
{
	public static void setRenderLayer(Block block, RenderType type)
	{
	}
}
