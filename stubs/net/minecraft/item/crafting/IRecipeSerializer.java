// Stand-in for Minecraft's IRecipeSerializer (reads a recipe type's JSON).
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipeSerializer<T extends IRecipe<?>> extends IForgeRegistryEntry<IRecipeSerializer<?>>
{
	IRecipeSerializer<ShapedRecipe> field_222157_a = func_222156_a("crafting_shaped", new ShapedRecipe.Serializer());
	IRecipeSerializer<ShapelessRecipe> field_222158_b = func_222156_a("crafting_shapeless", new ShapelessRecipe.Serializer());
	CookingRecipeSerializer<FurnaceRecipe> field_222171_o = func_222156_a("smelting", new CookingRecipeSerializer<>(FurnaceRecipe::new, 200));
	CookingRecipeSerializer<BlastingRecipe> field_222172_p = func_222156_a("blasting", new CookingRecipeSerializer<>(BlastingRecipe::new, 100));
	CookingRecipeSerializer<SmokingRecipe> field_222173_q = func_222156_a("smoking", new CookingRecipeSerializer<>(SmokingRecipe::new, 100));
	CookingRecipeSerializer<CampfireCookingRecipe> field_222174_r = func_222156_a("campfire_cooking", new CookingRecipeSerializer<>(CampfireCookingRecipe::new, 100));
	IRecipeSerializer<StonecuttingRecipe> field_222175_s = func_222156_a("stonecutting", new SingleItemRecipe.Serializer<>(StonecuttingRecipe::new));

	T func_199425_a_(ResourceLocation id, JsonObject json);

	T func_199426_a_(ResourceLocation id, PacketBuffer buffer);

	void func_199427_a_(PacketBuffer buffer, T recipe);

	/**
	 * Only sets the registry name; Minecraft's version also registers the serializer in the game
	 * registry.
	 */
	static <S extends IRecipeSerializer<?>> S func_222156_a(String name, S serializer)
	{
		serializer.setRegistryName(new ResourceLocation("minecraft", name));
		return serializer;
	}
}
