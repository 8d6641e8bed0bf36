// Stand-in for Guide-API's CategoryAbstract.
package de.maxanier.guideapi.api.impl.abstraction;

import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public abstract class CategoryAbstract
{
	private final Map<ResourceLocation, EntryAbstract> entries;
	private final ITextComponent name;

	public CategoryAbstract(Map<ResourceLocation, EntryAbstract> entries, ITextComponent name)
	{
		this.entries = entries;
		this.name = name;
	}

	public Map<ResourceLocation, EntryAbstract> getEntries()
	{
		return entries;
	}

	public ITextComponent getName()
	{
		return name;
	}
}
