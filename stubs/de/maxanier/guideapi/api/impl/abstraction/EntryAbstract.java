// Stand-in for Guide-API's EntryAbstract.
package de.maxanier.guideapi.api.impl.abstraction;

import de.maxanier.guideapi.api.IPage;

import java.util.List;

import net.minecraft.util.text.ITextComponent;

public abstract class EntryAbstract
{
	private final List<IPage> pages;
	private final ITextComponent name;

	public EntryAbstract(List<IPage> pages, ITextComponent name)
	{
		this.pages = pages;
		this.name = name;
	}

	public List<IPage> getPageList()
	{
		return pages;
	}

	public ITextComponent getName()
	{
		return name;
	}
}
