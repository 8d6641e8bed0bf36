/*
 * Holds one smelter recipe: exactly four ingredients matched slot by slot, an output stack, a
 * smelting time and a minimum heat. The constructor rejects any ingredient array whose length is
 * not four, and both readers in SmelterRecipeSerializer build arrays of that size. Matching
 * compares ingredient i with inventory slot i for i from 0 to 3. Crafting results are copies of
 * the stored output, while getRecipeOutput returns the stored stack itself.
 */
package de.dalrotra.mce.core.recipe.smelter;

import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.RecipeSerializerRegistry;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * A Recipe for using a Smelter
 *
 */

public class SmelterRecipe implements IRecipe<IInventory>
{
    /**
     * Cached from the registry singleton at construction, so the smelter recipe type must already
     * exist.
     */
    private final IRecipeType<?> type = RecipeSerializerRegistry.getInstance().SMELTER_RECIPE_TYPE;
    private final ResourceLocation id;
    private final Ingredient[] ingredients;
    private final ItemStack result;
    private final int smeltTime;
    private final float minHeat;

    public SmelterRecipe(ResourceLocation id, Ingredient[] ingredients, ItemStack result, int smeltTime, float minHeat)
    {
        this.id = id;

        // Only the length is checked. The array reference is kept as passed, so later writes to
        // the caller's array would change this recipe.
        if (ingredients.length != 4)
        {
            throw new IllegalArgumentException("ingredients array size is not equal to 4!");
        }

        this.ingredients = ingredients;
        this.result = result;
        this.smeltTime = smeltTime;
        this.minHeat = minHeat;
    }

    @Override
    public ItemStack func_222128_h()
    {
        // Builds a new one-item stack of the smelter block each time.
        return new ItemStack(BlockRegistry.getInstance().SMELTER);
    }

    @Override
    public boolean func_77569_a(IInventory inv, World worldIn) // matches()
    {
        // Order matters: ingredient i must accept the stack in slot i, so the right items in the
        // wrong slots fail. The loop stops at the first mismatch. The inventory needs at least
        // four slots.
        for (int i = 0; i < ingredients.length; i++)
        {
            if (!ingredients[i].test(inv.func_70301_a(i)))
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public ItemStack func_77572_b(IInventory inv) // getCraftingResult()
    {
        // A copy, so callers may change it freely.
        return result.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) // canFit()
    {
        // Fits no grid size for any width and height.
        return false;
    }

    @Override
    public NonNullList<Ingredient> func_192400_c() // getIngredients()
    {
        // A new list in array order on each call; the serializer writes ingredients by walking
        // this list, so this order becomes the packet order.
        NonNullList<Ingredient> ingredients = NonNullList.func_191196_a();

        for (int i = 0; i < this.ingredients.length; i++)
        {
            ingredients.add(this.ingredients[i]);
        }

        return ingredients;
    }

    @Override
    public ItemStack func_77571_b() // getRecipeOutput()
    {
        // The stored stack itself, not a copy.
        return result;
    }

    @Override
    public ResourceLocation func_199560_c() // getId()
    {
        return id;
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() // getSerializer()
    {
        // Looked up on each call rather than cached.
        return RecipeSerializerRegistry.getInstance().SMELTER_RECIPE_SERIALIZER;
    }

    @Override
    public IRecipeType<?> func_222127_g() // getType()
    {
        return this.type;
    }

    public int getSmeltTime()
    {
        // Comes from JSON smelttime or TileEntitySmelter.STANDARD_SMELT_TIME.
        return smeltTime;
    }

    public float getMinHeat()
    {
        // The serializer clamps this to 0..1 on both the JSON and the packet path; the constructor
        // itself does not clamp.
        return minHeat;
    }
}
