// Stand-in for Minecraft's SpriteRenderer: draws an entity as its item (drawing is a no-op).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;

public class SpriteRenderer<T extends Entity & IRendersAsItem> extends EntityRenderer<T>
{
	public SpriteRenderer(EntityRendererManager renderManager, ItemRenderer itemRenderer)
	{
		super(renderManager);
	}
}
