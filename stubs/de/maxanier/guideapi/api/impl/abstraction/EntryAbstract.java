// Stand-in for Guide-API's EntryAbstract.
package de.maxanier.guideapi.api.impl.abstraction;

import de.maxanier.guideapi.api.IPage;

import java.util.List;

import net.minecraft.util.text.ITextComponent;

public abstract class EntryAbstract
{
	private final List<IPage> pages;

	/**
	 * Drops name, which Guide-API's entries keep.
	 */
	public EntryAbstract(List<IPage> pages, ITextComponent name)
	{
		this.pages = pages;
	}

	public List<IPage> getPageList()
	{
		return pages;
	}
}
