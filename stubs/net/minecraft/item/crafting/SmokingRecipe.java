// Stand-in for Minecraft's SmokingRecipe.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class SmokingRecipe extends AbstractCookingRecipe
{
	public SmokingRecipe(ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookTime)
	{
		super(IRecipeType.field_222152_d, id, group, ingredient, result, experience, cookTime);
	}

	@Override
	public IRecipeSerializer<?> func_199559_b()
	{
		return IRecipeSerializer.field_222173_q;
	}
}
