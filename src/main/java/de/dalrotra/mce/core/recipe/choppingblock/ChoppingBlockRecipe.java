/*
 * Describes a one-input recipe whose single Ingredient is tested against the inventory's index-0
 * stack and which yields a fixed result ItemStack. Its type and serializer come from
 * RecipeSerializerRegistry, and ChoppingBlockRecipeSerializer rebuilds instances through the
 * constructor and reads the ingredient back as element 0 of func_192400_c.
 */
package de.dalrotra.mce.core.recipe.choppingblock;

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

public class ChoppingBlockRecipe implements IRecipe<IInventory> {

    /**
     * Read from the registry singleton once, at construction, not on each call to func_222127_g.
     */
    private final IRecipeType<?> type = RecipeSerializerRegistry.getInstance().CHOPPING_BLOCK_RECIPE_TYPE;
    private final ResourceLocation id;
    private final Ingredient ingredient;
    private final ItemStack result;

    public ChoppingBlockRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result) {
        this.id = id;
        this.ingredient = ingredient;
        this.result = result;
    }

    @Override
    public ItemStack func_222128_h() {
        // Builds a new stack of the registry's CHOPPING_BLOCK_OAK block on every call rather than
        // holding one.
        return new ItemStack(BlockRegistry.getInstance().CHOPPING_BLOCK_OAK);
    }

    @Override
    public boolean func_77569_a(IInventory inv, World worldIn) {
        // Only index 0 is examined, so stacks at any other index never affect the match, and
        // worldIn plays no part.
        return this.ingredient.test(inv.func_70301_a(0));
    }

    @Override
    public ItemStack func_77572_b(IInventory inv) {
        return result.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        // False for every width and height, including 0 by 0.
        return false;
    }

    @Override
    public NonNullList<Ingredient> func_192400_c() {
        NonNullList<Ingredient> ingredients = NonNullList.func_191196_a();
        // A fresh one-element list is built on each call, and the serializer depends on the
        // ingredient sitting at index 0.
        ingredients.add(ingredient);
        return ingredients;
    }

    @Override
    public ItemStack func_77571_b() {
        return result;
    }

    @Override
    public ResourceLocation func_199560_c() {
        return id;
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return RecipeSerializerRegistry.getInstance().CHOPPING_BLOCK_RECIPE_SERIALIZER;
    }

    @Override
    public IRecipeType<?> func_222127_g() {
        return type;
    }
}
