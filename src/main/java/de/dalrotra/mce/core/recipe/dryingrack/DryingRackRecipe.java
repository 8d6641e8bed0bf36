/*
 * Describes a one-input drying-rack recipe: its single Ingredient is tested against the
 * inventory's index-0 stack, it yields a fixed result ItemStack, and it carries a dry time exposed
 * only through getDryTime. Type and serializer come from RecipeSerializerRegistry;
 * DryingRackRecipeSerializer rebuilds instances through the constructor and reads the ingredient
 * back as element 0 of func_192400_c and the time through getDryTime.
 */
package de.dalrotra.mce.core.recipe.dryingrack;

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

public class DryingRackRecipe implements IRecipe<IInventory> {

    private final IRecipeType<?> type = RecipeSerializerRegistry.getInstance().DRYING_RACK_RECIPE_TYPE;
    private final ResourceLocation id;
    private final Ingredient ingredient;
    private final ItemStack result;
    /**
     * Stored as given; the constructor applies no bounds, so 0 or a negative value is kept
     * unchanged.
     */
    private final int dryTime;

    public DryingRackRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result, int dryTime) {
        this.id = id;
        this.ingredient = ingredient;
        this.result = result;
        this.dryTime = dryTime;
    }

    @Override
    public ItemStack func_222128_h() {
        // A new stack of the registry's DRYING_RACK_OAK block is built on each call.
        return new ItemStack(BlockRegistry.getInstance().DRYING_RACK_OAK);
    }

    @Override
    public boolean func_77569_a(IInventory inv, World worldIn) {
        // Only index 0 is tested, and worldIn plays no part in the match.
        return this.ingredient.test(inv.func_70301_a(0));
    }

    @Override
    public ItemStack func_77572_b(IInventory inv) {
        return result.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        // False for every width and height.
        return false;
    }

    @Override
    public NonNullList<Ingredient> func_192400_c() {
        NonNullList<Ingredient> ingredients = NonNullList.func_191196_a();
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
        return RecipeSerializerRegistry.getInstance().DRYING_RACK_RECIPE_SERIALIZER;
    }

    @Override
    public IRecipeType<?> func_222127_g() {
        return type;
    }

    public int getDryTime() {
        return dryTime;
    }
}
