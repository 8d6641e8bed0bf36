/*
 * Keeps the drying rack's recipes: pairs of input and output stacks, plus an experience value
 * stored against each output. generate registers the built-in entries through addRecipe. Lookups
 * walk the keys and compare items with the stack's own item-equality test rather than relying on
 * HashMap hashing, so a freshly made stack of a registered item still matches. A miss gives the
 * empty stack for results and 0 for experience.
 */
package de.dalrotra.mce.core.block.tiles.dryingrack;

import de.dalrotra.mce.handler.registry.ItemRegistry;

import java.util.HashMap;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class DryingRackRecipes
{
    private final HashMap<ItemStack, ItemStack> SMELTINGS = new HashMap<>();
    private final HashMap<ItemStack, Float> EXP = new HashMap<>();

    /**
     * Three entries are registered, each worth 0.5 experience: animal hide dries to a vanilla
     * item, and two vanilla items dry to purified meat and beef jerky.
     */
    public void generate()
    {
        addRecipe(new ItemStack(ItemRegistry.getInstance().ANIMAL_HIDE), new ItemStack(Items.field_151116_aA), 0.5F);
        
        addRecipe(new ItemStack(Items.field_151078_bh), new ItemStack(ItemRegistry.getInstance().PURIFIED_MEAT), 0.5F);
        addRecipe(new ItemStack(Items.field_151082_bd), new ItemStack(ItemRegistry.getInstance().BEEF_JERKY), 0.5F);
    }

    public void addRecipe(ItemStack input, ItemStack output, float experience)
    {
        this.SMELTINGS.put(input, output);
        // Experience is keyed by the output stack, not the input.
        this.EXP.put(output, experience);
    }

    public HashMap<ItemStack, ItemStack> getRecipes()
    {
        return this.SMELTINGS;
    }

    public ItemStack getResult(ItemStack input)
    {
        for(ItemStack stack : SMELTINGS.keySet())
        {
            if(stack.func_77969_a(input))
            {
                // The registered output instance itself is returned, not a copy, so callers that
                // place it in an inventory must copy it, as the rack's tick does.
                return this.SMELTINGS.get(stack);
            }
        }

        return ItemStack.field_190927_a;
    }

    public float getExperience(ItemStack output)
    {
        // Scanned like getResult, so a copy of a registered output finds its experience.
        for(ItemStack stack : EXP.keySet())
        {
            if(stack.func_77969_a(output))
            {
                return this.EXP.get(stack);
            }
        }

        return 0.0F;
    }
}
