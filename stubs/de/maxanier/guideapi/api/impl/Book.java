// Stand-in for Guide-API's Book: the built book with its categories.
package de.maxanier.guideapi.api.impl;

import de.maxanier.guideapi.api.impl.abstraction.CategoryAbstract;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class Book
{
	private final ResourceLocation registryName;
	private final Consumer<List<CategoryAbstract>> contentProvider;
	private final List<CategoryAbstract> categories = new ArrayList<>();

	/**
	 * Drops title, item name, colour, tab and spawn flag, which Guide-API's Book stores; only id
	 * and content provider are kept.
	 */
	public Book(ResourceLocation registryName, ITextComponent title, ITextComponent itemName, Color color, ItemGroup creativeTab, Consumer<List<CategoryAbstract>> contentProvider, boolean spawnWithBook)
	{
		this.registryName = registryName;
		this.contentProvider = contentProvider;
	}

	public void initializeContent()
	{
		categories.clear();
		if (contentProvider != null)
			contentProvider.accept(categories);
	}

	public ResourceLocation getRegistryName()
	{
		return registryName;
	}

	public List<CategoryAbstract> getCategoryList()
	{
		return categories;
	}
}
