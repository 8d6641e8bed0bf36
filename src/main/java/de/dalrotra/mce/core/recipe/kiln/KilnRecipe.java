/*
 * Kiln cooking recipe that leaves ingredient, result, group, experience and cook time to
 * AbstractCookingRecipe, passing the registry's KILN_RECIPE_TYPE to the parent constructor. It
 * overrides only the stack built from the registry's KILN block, the serializer lookup, and
 * func_194133_a, which is false for every size.
 */
package de.dalrotra.mce.core.recipe.kiln;

import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.RecipeSerializerRegistry;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.AbstractCookingRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

public class KilnRecipe extends AbstractCookingRecipe {

    public KilnRecipe(ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookTime) {
        super(RecipeSerializerRegistry.getInstance().KILN_RECIPE_TYPE, id, group, ingredient, result, experience, cookTime);
    }

    @Override
    public ItemStack func_222128_h() {
        return new ItemStack(BlockRegistry.getInstance().KILN);
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return RecipeSerializerRegistry.getInstance().KILN_RECIPE_SERIALIZER;
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return false;
    }
}
