// Stand-in for Minecraft's TextureManager (drawing only, a no-op).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	public void func_110577_a(ResourceLocation texture)
	{
	}
}
