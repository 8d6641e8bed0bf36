/*
 * Writes recipe JSON from builders that RecipeHandler collects. func_200404_a first has
 * RecipeHandler fill its builder maps. It then passes each shaped, shapeless, cooking and
 * single-item builder to the consumer in that order, under the id mce:<key>.
 */
package de.dalrotra.mce.core.jsondata;

import de.dalrotra.mce.handler.RecipeHandler;

import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.data.CookingRecipeBuilder;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.data.RecipeProvider;
import net.minecraft.data.ShapedRecipeBuilder;
import net.minecraft.data.ShapelessRecipeBuilder;
import net.minecraft.data.SingleItemRecipeBuilder;
import net.minecraft.util.ResourceLocation;

public class CoreRecipeProvider extends RecipeProvider
{
    public CoreRecipeProvider(DataGenerator generatorIn)
    {
        super(generatorIn);
    }

    @Override
    protected void func_200404_a(Consumer<IFinishedRecipe> consumer)
    {
        // These two calls must come before the loops, which read the maps right afterwards;
        // without them the loops would see only what RecipeHandler already held.
        RecipeHandler.getInstance().customCraftingRecipes();
        RecipeHandler.getInstance().customCookingRecipes();

        // Each map key becomes the recipe path under "mce". All four maps share that namespace,
        // so a key reused in two maps gives two recipes the same id.
        for (Map.Entry<String, ShapedRecipeBuilder> entry : RecipeHandler.getInstance().getShapedRecipeBuilders().entrySet())
        {
            // Each loop calls its own builder type's save method with the consumer and an id; for
            // key k the id is mce:k.
            entry.getValue().func_200467_a(consumer, new ResourceLocation("mce", entry.getKey()));
        }

        for (Map.Entry<String, ShapelessRecipeBuilder> entry : RecipeHandler.getInstance().getShapelessRecipeBuilders().entrySet())
        {
            entry.getValue().func_200485_a(consumer, new ResourceLocation("mce", entry.getKey()));
        }

        for (Map.Entry<String, CookingRecipeBuilder> entry : RecipeHandler.getInstance().getCookingRecipeBuilders().entrySet())
        {
            entry.getValue().func_218635_a(consumer, new ResourceLocation("mce", entry.getKey()));
        }

        for (Map.Entry<String, SingleItemRecipeBuilder> entry : RecipeHandler.getInstance().getSingleItemRecipeBuilders().entrySet())
        {
            entry.getValue().func_218647_a(consumer, new ResourceLocation("mce", entry.getKey()));
        }
    }

    @Override
    public String func_200397_b()
    {
        // Returns "MCE Recipes" as this provider's name.
        return "mce".toUpperCase() + " Recipes";
    }
}
