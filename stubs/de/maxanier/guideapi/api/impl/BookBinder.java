// Stand-in for Guide-API's BookBinder.
package de.maxanier.guideapi.api.impl;

import de.maxanier.guideapi.api.impl.abstraction.CategoryAbstract;

import java.awt.Color;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class BookBinder
{
	private final ResourceLocation registryName;
	private ITextComponent title;
	private ITextComponent itemName;
	private Color color;
	private ItemGroup creativeTab;
	private Consumer<List<CategoryAbstract>> contentProvider;
	private boolean spawnWithBook;

	public BookBinder(ResourceLocation registryName)
	{
		this.registryName = registryName;
	}

	public BookBinder setGuideTitle(ITextComponent title)
	{
		this.title = title;
		return this;
	}

	public BookBinder setItemName(ITextComponent itemName)
	{
		this.itemName = itemName;
		return this;
	}

	public BookBinder setColor(Color color)
	{
		this.color = color;
		return this;
	}

	public BookBinder setCreativeTab(ItemGroup creativeTab)
	{
		this.creativeTab = creativeTab;
		return this;
	}

	public BookBinder setContentProvider(Consumer<List<CategoryAbstract>> contentProvider)
	{
		this.contentProvider = contentProvider;
		return this;
	}

	public BookBinder setSpawnWithBook()
	{
		this.spawnWithBook = true;
		return this;
	}

	public Book build()
	{
		return new Book(registryName, title, itemName, color, creativeTab, contentProvider, spawnWithBook);
	}
}
