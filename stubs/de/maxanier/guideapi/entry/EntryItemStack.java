// Stand-in for Guide-API's EntryItemStack.
package de.maxanier.guideapi.entry;

import de.maxanier.guideapi.api.IPage;
import de.maxanier.guideapi.api.impl.abstraction.EntryAbstract;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

public class EntryItemStack extends EntryAbstract
{
	/**
	 * Icon is dropped; Guide-API's entry keeps it.
	 */
	public EntryItemStack(List<IPage> pages, ITextComponent name, ItemStack icon)
	{
		super(pages, name);
	}
}
