/*
 * Turns the drying rack recipe map held by the mod's recipe handler into a list of one-input,
 * one-output records for the JEI layer. getRecipes builds a fresh list on every call, with one
 * record per map entry, in the map's iteration order.
 */
package de.dalrotra.mce.compat.jei.dryingrack;

import de.dalrotra.mce.MCE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class DryingRackRecipe
{
    private ItemStack input;
    private ItemStack output;

    /**
     * Private, so records come only from getRecipes; both stacks are stored as given.
     */
    private DryingRackRecipe(ItemStack input, ItemStack output)
    {
        this.input = input;
        this.output = output;
    }

    public ItemStack getInput()
    {
        return input;
    }

    public ItemStack getOutput()
    {
        return output;
    }

    public static List<DryingRackRecipe> getRecipes()
    {
        List<DryingRackRecipe> jeiRecipes = new ArrayList<>();

        // The map is only read, and HashMap fixes no iteration order, so the list order is not
        // defined.
        HashMap<ItemStack, ItemStack> recipes = MCE.getInstance().getRecipeHandler().DRYING_RACK_RECIPES.getRecipes();

        for(Map.Entry<ItemStack,ItemStack> entry : recipes.entrySet())
        {
            jeiRecipes.add(new DryingRackRecipe(entry.getKey(), entry.getValue()));
        }

        return jeiRecipes;
    }
}
