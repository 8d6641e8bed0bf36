/*
 * Turns chopping-block recipes from JSON or a network buffer into ChoppingBlockRecipe objects and
 * writes them back to a buffer. JSON needs an "ingredient" object and a "result" given as an
 * object or an item id string, while the buffer carries only the ingredient followed by the result
 * stack.
 */
package de.dalrotra.mce.core.recipe.choppingblock;

import com.google.gson.JsonObject;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ChoppingBlockRecipeSerializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<ChoppingBlockRecipe> {

    @Override
    public ChoppingBlockRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
        Ingredient ingredient = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "ingredient"));
        ItemStack result;

        // An object-valued result goes through the ShapedRecipe helper; any other value is read as
        // a string such as "minecraft:oak_planks" and looked up in the Forge item registry.
        if (json.get("result").isJsonObject())
            result = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "result"));
        else
            result = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(JSONUtils.func_151200_h(json, "result"))));

        return new ChoppingBlockRecipe(recipeId, ingredient, result);
    }

    @Override
    public ChoppingBlockRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
        Ingredient ingredient = Ingredient.func_199566_b(buffer);
        ItemStack result = buffer.func_150791_c();

        return new ChoppingBlockRecipe(recipeId, ingredient, result);
    }

    @Override
    public void func_199427_a_(PacketBuffer buffer, ChoppingBlockRecipe recipe) {
        // Must write in the order func_199426_a_ reads, ingredient first and then result; the
        // ingredient is element 0 of the single-entry list the recipe builds.
        recipe.func_192400_c().get(0).func_199564_a(buffer);
        buffer.func_150788_a(recipe.func_77571_b());
    }
}
