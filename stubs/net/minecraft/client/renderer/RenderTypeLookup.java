// Stand-in for Minecraft's RenderTypeLookup: records the render layer set for each block and fluid.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.fluid.Fluid;

public class RenderTypeLookup
{
	public static final Map<Block, RenderType> BLOCK_LAYERS = new HashMap<>();
	public static final Map<Fluid, RenderType> FLUID_LAYERS = new HashMap<>();

	public static void setRenderLayer(Block block, RenderType type)
	{
		BLOCK_LAYERS.put(block, type);
	}

	public static void setRenderLayer(Fluid fluid, RenderType type)
	{
		FLUID_LAYERS.put(fluid, type);
	}
}
