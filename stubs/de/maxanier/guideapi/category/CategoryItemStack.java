// Stand-in for Guide-API's CategoryItemStack.
package de.maxanier.guideapi.category;

import de.maxanier.guideapi.api.impl.abstraction.CategoryAbstract;
import de.maxanier.guideapi.api.impl.abstraction.EntryAbstract;

import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class CategoryItemStack extends CategoryAbstract
{
	/**
	 * The icon is dropped; Guide-API's category keeps it.
	 */
	public CategoryItemStack(Map<ResourceLocation, EntryAbstract> entries, ITextComponent name, ItemStack icon)
	{
		super(entries, name);
	}
}
