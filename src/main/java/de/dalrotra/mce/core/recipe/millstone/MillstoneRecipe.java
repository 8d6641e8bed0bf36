/*
 * Holds one millstone recipe: a single input ingredient, an output stack and a milling time, plus
 * the id, type and serializer by which the recipe system finds it. Matching checks only inventory
 * slot 0 against the ingredient. Each crafting result is a fresh copy of the stored output.
 * MillstoneRecipeSerializer builds instances from JSON or packet data and writes them back through
 * the accessors here.
 */
package de.dalrotra.mce.core.recipe.millstone;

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
 * A Recipe for using a Millstone
 *
 */

public class MillstoneRecipe implements IRecipe<IInventory>
{
    /**
     * Read from the registry singleton whenever a recipe is constructed, so that registry's type
     * must exist before any millstone recipe is built.
     */
    private final IRecipeType<?> type = RecipeSerializerRegistry.getInstance().MILLSTONE_RECIPE_TYPE;
    private final ResourceLocation id;
    private final Ingredient ingredient;
    private final ItemStack result;
    private final int millTime;

    public MillstoneRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result, int millTime)
    {
        this.id = id;
        this.ingredient = ingredient;
        this.result = result;
        this.millTime = millTime;
    }

    @Override
    public ItemStack func_222128_h()
    {
        // Builds a new one-item stack of the millstone block on every call instead of sharing one
        // stack.
        return new ItemStack(BlockRegistry.getInstance().MILLSTONE);
    }

    @Override
    public boolean func_77569_a(IInventory inv, World worldIn) // matches()
    {
        // Only slot 0 is tested, so the contents of any other slots in the inventory never affect
        // the match.
        return ingredient.test(inv.func_70301_a(0));
    }

    @Override
    public ItemStack func_77572_b(IInventory inv) // getCraftingResult()
    {
        // A copy, so callers can change the returned stack without altering the recipe's stored
        // output.
        return result.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) // canFit()
    {
        // Reports that the recipe fits no grid, for every width and height.
        return false;
    }

    @Override
    public NonNullList<Ingredient> func_192400_c() // getIngredients()
    {
        // A new one-element list is built on each call; the serializer writes element 0 of this
        // list as the ingredient.
        NonNullList<Ingredient> ingredients = NonNullList.func_191196_a();
        ingredients.add(ingredient);

        return ingredients;
    }

    @Override
    public ItemStack func_77571_b() // getRecipeOutput()
    {
        // Returns the stored stack itself, not a copy, so callers must not modify it.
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
        // Looked up on each call, unlike the type, which is cached in a field at construction.
        return RecipeSerializerRegistry.getInstance().MILLSTONE_RECIPE_SERIALIZER;
    }

    @Override
    public IRecipeType<?> func_222127_g() // getType()
    {
        return this.type;
    }

    public int getMillTime()
    {
        // Comes from JSON key milltime or falls back to TileEntityMillstone.STANDARD_MILL_TIME in
        // the serializer.
        return millTime;
    }
}
