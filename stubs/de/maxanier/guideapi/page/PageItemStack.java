// Stand-in for Guide-API's PageItemStack: text plus the item, block or ingredient it shows.
package de.maxanier.guideapi.page;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;

public class PageItemStack extends PageText
{
	private Item item;
	private Block block;
	private Ingredient ingredient;

	public PageItemStack(ITextComponent text, Item item)
	{
		super(text);
		this.item = item;
	}

	public PageItemStack(ITextComponent text, Block block)
	{
		super(text);
		this.block = block;
	}

	public PageItemStack(ITextComponent text, Ingredient ingredient)
	{
		super(text);
		this.ingredient = ingredient;
	}

	public Item getItem()
	{
		return item;
	}

	public Block getBlock()
	{
		return block;
	}

	public Ingredient getIngredient()
	{
		return ingredient;
	}
}
