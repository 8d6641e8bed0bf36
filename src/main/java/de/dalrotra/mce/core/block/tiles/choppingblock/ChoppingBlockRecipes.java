/*
 * Holds the chopping block's recipes as a map from input stack to output stack, plus an experience
 * value keyed by output stack. generate registers six parallel chains of three steps. In each, a
 * block becomes 4 of a second block, one of those becomes 2 of a third, and that becomes 1 of
 * Items.field_151055_y. getResult finds a match by walking the keys and comparing with
 * func_77969_a, not by a hash lookup.
 */
package de.dalrotra.mce.core.block.tiles.choppingblock;

import java.util.HashMap;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class ChoppingBlockRecipes
{
    /**
     * Keys are ItemStack objects, so getResult scans them with func_77969_a instead of calling get
     * with a new stack.
     */
    private final HashMap<ItemStack, ItemStack> RECIPES = new HashMap<>();
    private final HashMap<ItemStack, Float> EXP = new HashMap<>();

    public void generate()
    {
        addRecipe(new ItemStack(Blocks.field_196617_K), new ItemStack(Blocks.field_196662_n, 4), 1f);
        addRecipe(new ItemStack(Blocks.field_196662_n), new ItemStack(Blocks.field_196622_bq, 2), 1f);
        addRecipe(new ItemStack(Blocks.field_196622_bq), new ItemStack(Items.field_151055_y, 1), 1f);

        addRecipe(new ItemStack(Blocks.field_196618_L), new ItemStack(Blocks.field_196664_o, 4), 1f);
        addRecipe(new ItemStack(Blocks.field_196664_o), new ItemStack(Blocks.field_196624_br, 2), 1f);
        addRecipe(new ItemStack(Blocks.field_196624_br), new ItemStack(Items.field_151055_y, 1), 1f);

        addRecipe(new ItemStack(Blocks.field_196619_M), new ItemStack(Blocks.field_196666_p, 4), 1f);
        addRecipe(new ItemStack(Blocks.field_196666_p), new ItemStack(Blocks.field_196627_bs, 2), 1f);
        addRecipe(new ItemStack(Blocks.field_196627_bs), new ItemStack(Items.field_151055_y, 1), 1f);

        addRecipe(new ItemStack(Blocks.field_196620_N), new ItemStack(Blocks.field_196668_q, 4), 1f);
        addRecipe(new ItemStack(Blocks.field_196668_q), new ItemStack(Blocks.field_196630_bt, 2), 1f);
        addRecipe(new ItemStack(Blocks.field_196630_bt), new ItemStack(Items.field_151055_y, 1), 1f);

        addRecipe(new ItemStack(Blocks.field_196621_O), new ItemStack(Blocks.field_196670_r, 4), 1f);
        addRecipe(new ItemStack(Blocks.field_196670_r), new ItemStack(Blocks.field_196632_bu, 2), 1f);
        addRecipe(new ItemStack(Blocks.field_196632_bu), new ItemStack(Items.field_151055_y, 1), 1f);

        addRecipe(new ItemStack(Blocks.field_196623_P), new ItemStack(Blocks.field_196672_s, 4), 1f);
        addRecipe(new ItemStack(Blocks.field_196672_s), new ItemStack(Blocks.field_196635_bv, 2), 1f);
        addRecipe(new ItemStack(Blocks.field_196635_bv), new ItemStack(Items.field_151055_y, 1), 1f);
    }

    public void addRecipe(ItemStack input, ItemStack output, float experience)
    {
        this.RECIPES.put(input, output);
        // Experience is keyed by the output stack object, and each recipe creates its own output
        // stack, so after generate each of the 18 recipes adds its own entry.
        EXP.put(output, experience);
    }

    public HashMap<ItemStack, ItemStack> getRecipes()
    {
        return this.RECIPES;
    }

    public ItemStack getResult(ItemStack input)
    {
        // Linear scan over all keys, 18 after generate. The first key for which func_77969_a is
        // true wins, in HashMap iteration order.
        for(ItemStack stack : RECIPES.keySet())
        {
            if(stack.func_77969_a(input))
            {
                return RECIPES.get(stack);
            }
        }

        // Callers check for this with func_190926_b, as BlockChoppingBlock does before inserting.
        return ItemStack.field_190927_a;
    }

    public float getExperience(ItemStack output)
    {
        // An output with no entry gives 0.0F, so EXP.get is never unboxed from null.
        return EXP.containsKey(output) ? EXP.get(output) : 0.0F;
    }
}
