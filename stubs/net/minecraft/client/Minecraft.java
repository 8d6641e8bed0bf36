// Stand-in for Minecraft's client singleton: holds the one world and the open screen.
package net.minecraft.client;

import java.util.function.Function;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Minecraft
{
	private static final Minecraft INSTANCE = new Minecraft();
	public World field_71441_e;
	public Screen field_71462_r;
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final TextureManager textureManager = new TextureManager();

	public static Minecraft func_71410_x()
	{
		return INSTANCE;
	}

	/**
	 * The screen always gets a fixed 427 by 240 size, while Minecraft's client uses the window's
	 * scaled size and closes the previous screen first.
	 */
	public void func_147108_a(Screen screen)
	{
		field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, 427, 240);
	}

	public ItemRenderer func_175599_af()
	{
		return itemRenderer;
	}

	public TextureManager func_110434_K()
	{
		return textureManager;
	}

	public Function<ResourceLocation, TextureAtlasSprite> func_228015_a_(ResourceLocation atlas)
	{
		return TextureAtlasSprite::new;
	}
}
