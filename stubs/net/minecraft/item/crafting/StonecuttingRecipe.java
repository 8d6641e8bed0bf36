// Stand-in for Minecraft's StonecuttingRecipe.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class StonecuttingRecipe extends SingleItemRecipe
{
	public StonecuttingRecipe(ResourceLocation id, String group, Ingredient ingredient, ItemStack result)
	{
		super(IRecipeType.field_222154_f, IRecipeSerializer.field_222175_s, id, group, ingredient, result);
	}
}
