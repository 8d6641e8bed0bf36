// Stand-in for Guide-API's PageItemStack: text plus the item, block or ingredient it shows.
package de.maxanier.guideapi.page;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;

public class PageItemStack extends PageText
{
	public PageItemStack(ITextComponent text, Item item)
	{
		super(text);
	}

	public PageItemStack(ITextComponent text, Block block)
	{
		super(text);
	}

	public PageItemStack(ITextComponent text, Ingredient ingredient)
	{
		super(text);
	}
}
