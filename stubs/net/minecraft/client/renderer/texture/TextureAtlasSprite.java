// Stand-in for Minecraft's TextureAtlasSprite: only its name is kept.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureAtlasSprite
{
	public TextureAtlasSprite(ResourceLocation name)
	{
	}
}
