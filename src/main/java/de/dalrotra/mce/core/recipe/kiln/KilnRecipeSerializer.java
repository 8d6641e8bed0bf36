/*
 * Converts kiln recipes between JSON, a network buffer and KilnRecipe objects. JSON gives an
 * optional "group", an "ingredient" object, a "result" as an object or an item id string, and
 * optional "experience" and "cookingtime"; the buffer holds group, ingredient, result, experience
 * and cook time in that order.
 */
package de.dalrotra.mce.core.recipe.kiln;

import com.google.gson.JsonObject;

import de.dalrotra.mce.core.tileentities.kiln.TileEntityKiln;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class KilnRecipeSerializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<KilnRecipe> {

    @Override
    public KilnRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
        // An absent "group" becomes the empty string.
        String group = JSONUtils.func_151219_a(json, "group", "");
        Ingredient ingredient = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "ingredient"));
        ItemStack result;

        // Object results go through the ShapedRecipe helper; a string such as "minecraft:brick" is
        // looked up in the Forge item registry.
        if (json.get("result").isJsonObject())
            result = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "result"));
        else
            result = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(JSONUtils.func_151200_h(json, "result"))));

        float experience = JSONUtils.func_151221_a(json, "experience", 0.0f);
        // With no "cookingtime" key, TileEntityKiln.STANDARD_COOK_TIME is passed as the default,
        // just as 0.0 is for a missing "experience".
        int cookTime = JSONUtils.func_151208_a(json, "cookingtime", TileEntityKiln.STANDARD_COOK_TIME);

        return new KilnRecipe(recipeId, group, ingredient, result, experience, cookTime);
    }

    @Override
    public KilnRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
        // 32767 is the maximum string length passed for the group read.
        String group = buffer.func_150789_c(32767);
        Ingredient ingredient = Ingredient.func_199566_b(buffer);
        ItemStack result = buffer.func_150791_c();
        float experience = buffer.readFloat();
        int cookTime = buffer.func_150792_a();

        return new KilnRecipe(recipeId, group, ingredient, result, experience, cookTime);
    }

    @Override
    public void func_199427_a_(PacketBuffer buffer, KilnRecipe recipe) {
        // Writes follow the read order exactly: the value written first is read back as the group,
        // then ingredient, result, float experience and cook time.
        buffer.func_180714_a(recipe.func_193358_e());
        recipe.func_192400_c().get(0).func_199564_a(buffer);
        buffer.func_150788_a(recipe.func_77571_b());
        buffer.writeFloat(recipe.func_222138_b());
        buffer.func_150787_b(recipe.func_222137_e());
    }
}
