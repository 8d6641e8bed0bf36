/*
 * Converts drying-rack recipes between JSON, a network buffer and DryingRackRecipe objects. JSON
 * supplies an "ingredient" object, a "result" item id string and an optional "dryingtime", while
 * the buffer carries ingredient, result stack and dry time in that order.
 */
package de.dalrotra.mce.core.recipe.dryingrack;

import com.google.gson.JsonObject;

import de.dalrotra.mce.core.tileentities.dryingrack.TileEntityDryingRack;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class DryingRackRecipeSerializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<DryingRackRecipe> {

    @Override
    public DryingRackRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
        Ingredient ingredient = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "ingredient"));
        // Unlike the chopping-block and kiln serializers, only the string form of "result" is
        // handled, such as "minecraft:leather", resolved through the Forge item registry.
        ItemStack result = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(JSONUtils.func_151200_h(json, "result"))));
        // TileEntityDryingRack.STANDARD_COOK_TIME is passed as the default for when "dryingtime"
        // is absent.
        int dryTime = JSONUtils.func_151208_a(json, "dryingtime", TileEntityDryingRack.STANDARD_COOK_TIME);

        return new DryingRackRecipe(recipeId, ingredient, result, dryTime);
    }

    @Override
    public DryingRackRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
        Ingredient ingredient = Ingredient.func_199566_b(buffer);
        ItemStack result = buffer.func_150791_c();
        int dryTime = buffer.func_150792_a();

        return new DryingRackRecipe(recipeId, ingredient, result, dryTime);
    }

    @Override
    public void func_199427_a_(PacketBuffer buffer, DryingRackRecipe recipe) {
        // Order must mirror func_199426_a_: ingredient, result, then dry time; swapping any two
        // would misread the buffer on the receiving side.
        recipe.func_192400_c().get(0).func_199564_a(buffer);
        buffer.func_150788_a(recipe.func_77571_b());
        buffer.func_150787_b((recipe.getDryTime()));
    }
}
