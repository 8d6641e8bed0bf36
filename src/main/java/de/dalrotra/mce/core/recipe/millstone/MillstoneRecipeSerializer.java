/*
 * Converts millstone recipes between JSON data files, network packets and MillstoneRecipe objects.
 * The JSON reader takes an ingredient object, a result given either as an item object or as a
 * plain item id string, and an optional milltime. The packet reader and writer must keep the same
 * field order: ingredient, result stack, then milling time as a var-int. The reading side consumes
 * fields in exactly the sequence the writing side produced.
 */
package de.dalrotra.mce.core.recipe.millstone;

import com.google.gson.JsonObject;

import de.dalrotra.mce.core.tileentities.millstone.TileEntityMillstone;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * The special Recipe serializer for the Millstone
 *
 */

public class MillstoneRecipeSerializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<MillstoneRecipe>
{
    /**
     * Json to recipe
     */
    @Override
    public MillstoneRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json)
    {
        // The ingredient key must hold a JSON object; JSONUtils throws for a missing or non-object
        // value.
        Ingredient ingredient = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "ingredient"));

        ItemStack result;

        // An object result goes through ShapedRecipe's item-stack reader, so it can give an item
        // and a count. A string is taken as an item id and yields a stack of one. The result key
        // is required, because json.get returns null without it.
        if (json.get("result").isJsonObject())
            result = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "result"));
        else result = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(JSONUtils.func_151200_h(json, "result"))));

        // Absent milltime uses TileEntityMillstone.STANDARD_MILL_TIME; {"milltime": 200} gives
        // 200.
        int millTime = JSONUtils.func_151208_a(json, "milltime", TileEntityMillstone.STANDARD_MILL_TIME);

        return new MillstoneRecipe(recipeId, ingredient, result, millTime);
    }

    /**
     * PacketBuffer to recipe
     */
    @Override
    public MillstoneRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer)
    {
        // Reads in the same order the writer below emits: ingredient, result, then var-int time.
        // Any change must be made on both sides.
        Ingredient ingredient = Ingredient.func_199566_b(buffer);
        ItemStack result = buffer.func_150791_c(); // readItemStack();
        int millTime = buffer.func_150792_a(); // readVarInt();

        return new MillstoneRecipe(recipeId, ingredient, result, millTime);
    }

    /**
     * Recipe to PacketBuffer
     */
    @Override
    public void func_199427_a_(PacketBuffer buffer, MillstoneRecipe recipe)
    {
        // Write ingredient
        recipe.func_192400_c().get(0).func_199564_a(buffer); // write(PacketBuffer buffer)

        // Write result
        buffer.func_150788_a(recipe.func_77571_b()); // writeItemStack(ItemStack stack)

        // Write milling time
        buffer.func_150787_b(recipe.getMillTime()); // writeVarInt(int varIntIn)
    }
}
