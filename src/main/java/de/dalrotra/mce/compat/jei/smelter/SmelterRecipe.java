/*
 * Turns the smelter recipe map, keyed by lists of input stacks, into a list of records that pair
 * those inputs with their output for the JEI layer. getRecipes walks the keys and looks up each
 * value, and the constructor rejects any key list that does not hold exactly four stacks, so one
 * such recipe makes getRecipes throw.
 */
package de.dalrotra.mce.compat.jei.smelter;

import de.dalrotra.mce.MCE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.item.ItemStack;

public class SmelterRecipe
{
    private List<ItemStack> inputs;
    private ItemStack output;

    private SmelterRecipe(List<ItemStack> inputs, ItemStack output)
    {
        // A key list of size 3 or 5 throws IllegalArgumentException, which propagates out of
        // getRecipes and ends the whole build.
        if(inputs.size() != 4)
        {
            throw new IllegalArgumentException("inputs list size is not 4");
        }

        this.inputs = inputs;
        this.output = output;
    }

    public List<ItemStack> getInputs()
    {
        return inputs;
    }

    public ItemStack getOutput()
    {
        return output;
    }

    public static List<SmelterRecipe> getRecipes()
    {
        List<SmelterRecipe> jeiRecipes = new ArrayList<>();

        HashMap<List<ItemStack>, ItemStack> recipes = MCE.getInstance().getRecipeHandler().SMELTER_RECIPES.getRecipes();

        for(List<ItemStack> inputs : recipes.keySet())
        {
            // The key list itself goes into the record, so the record and the map share one list
            // object.
            jeiRecipes.add(new SmelterRecipe(inputs, recipes.get(inputs)));
        }

        return jeiRecipes;
    }
}
