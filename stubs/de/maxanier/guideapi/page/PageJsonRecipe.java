// Stand-in for Guide-API's PageJsonRecipe: a page showing the recipe with the given id.
package de.maxanier.guideapi.page;

import de.maxanier.guideapi.api.IPage;

import net.minecraft.util.ResourceLocation;

public class PageJsonRecipe implements IPage
{
	private final ResourceLocation recipeId;

	public PageJsonRecipe(ResourceLocation recipeId)
	{
		this.recipeId = recipeId;
	}

	public ResourceLocation getRecipeId()
	{
		return recipeId;
	}
}
