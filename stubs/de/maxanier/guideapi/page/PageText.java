// Stand-in for Guide-API's PageText.
package de.maxanier.guideapi.page;

import de.maxanier.guideapi.api.IPage;

import net.minecraft.util.text.ITextComponent;

public class PageText implements IPage
{
	private final ITextComponent text;

	public PageText(ITextComponent text)
	{
		this.text = text;
	}

	public ITextComponent getText()
	{
		return text;
	}
}
