/*
 * Converts smelter recipes between JSON data files, network packets and SmelterRecipe objects.
 * JSON input gives an ingredients array, a result as an item object or an item id string, and an
 * optional smelttime and minheat. The packet format is four ingredients, the result stack, a
 * var-int smelt time and a float minimum heat, written and read in that order. Minimum heat is
 * clamped to 0..1 on both read paths, so a recipe built here never holds a value outside that
 * range.
 */
package de.dalrotra.mce.core.recipe.smelter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import de.dalrotra.mce.core.tileentities.smelter.TileEntitySmelter;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * The special Recipe serializer for the Smelter
 *
 */

public class SmelterRecipeSerializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<SmelterRecipe>
{
    /**
     * Json to recipe
     */
    @Override
    public SmelterRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json)
    {
        // Sized to four to satisfy SmelterRecipe's length check.
        Ingredient[] ingredients = new Ingredient[4];
        int i = 0;

        // Each array element fills the next index. A fifth element throws
        // ArrayIndexOutOfBoundsException, while fewer than four leave the later entries null.
        for (JsonElement content : JSONUtils.func_151214_t(json, "ingredients"))
        {
            ingredients[i] = Ingredient.func_199802_a(content);
            i++;
        }

        ItemStack result;

        // Same result handling as the millstone: an object goes through ShapedRecipe's stack
        // reader, and a string is an item id giving a count of one.
        if (json.get("result").isJsonObject())
            result = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "result"));
        else result = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(JSONUtils.func_151200_h(json, "result"))));

        // Defaults to TileEntitySmelter.STANDARD_SMELT_TIME when smelttime is absent.
        int smeltTime = JSONUtils.func_151208_a(json, "smelttime", TileEntitySmelter.STANDARD_SMELT_TIME);
        // Defaults to TileEntitySmelter.STANDARD_MIN_HEAT and is then clamped; 1.5 becomes 1.0 and
        // -0.2 becomes 0.0.
        float minHeat = MathHelper.func_76131_a(JSONUtils.func_151221_a(json, "minheat", TileEntitySmelter.STANDARD_MIN_HEAT), 0.0F, 1.0F);

        return new SmelterRecipe(recipeId, ingredients, result, smeltTime, minHeat);
    }

    /**
     * PacketBuffer to recipe
     */
    @Override
    public SmelterRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer)
    {
        // Reads exactly four, matching the writer, which emits every element of the four-item
        // ingredient list.
        Ingredient[] ingredients = new Ingredient[4];

        for (int i = 0; i < ingredients.length; i++)
        {
            ingredients[i] = Ingredient.func_199566_b(buffer);
        }

        // Result and time follow the ingredients in the writer's order.
        ItemStack result = buffer.func_150791_c(); // readItemStack();
        int smeltTime = buffer.func_150792_a(); // readVarInt();
        // Clamped again on receipt, so the 0..1 range holds for whatever float arrives.
        float minHeat = MathHelper.func_76131_a(buffer.readFloat(), 0.0F, 1.0F);

        return new SmelterRecipe(recipeId, ingredients, result, smeltTime, minHeat);
    }

    /**
     * Recipe to PacketBuffer
     */
    @Override
    public void func_199427_a_(PacketBuffer buffer, SmelterRecipe recipe)
    {
        // Write ingredients
        recipe.func_192400_c().forEach(ingredient -> ingredient.func_199564_a(buffer)); // write(PacketBuffer buffer)

        // Write result
        buffer.func_150788_a(recipe.func_77571_b()); // writeItemStack(ItemStack stack)

        // Write smelting time
        buffer.func_150787_b(recipe.getSmeltTime()); // writeVarInt(int varIntIn)

        // Write minimum heat
        buffer.writeFloat(recipe.getMinHeat()); // writeFloat(float value)
    }
}
