// Stand-in for Minecraft's CookingRecipeBuilder: writes smelting, blasting, smoking and campfire recipes.
package net.minecraft.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CookingRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/**
 * This stub has no group setter, so its JSON never carries the group key that Minecraft's builder
 * writes once a group is set.
 */
public class CookingRecipeBuilder
{
	private final String type;
	private final Item result;
	private final Ingredient ingredient;
	private final float experience;
	private final int cookingTime;
	private final Map<String, ICriterionInstance> criteria = new LinkedHashMap<>();

	private CookingRecipeBuilder(String type, IItemProvider result, Ingredient ingredient, float experience, int cookingTime)
	{
		this.type = type;
		this.result = result.func_199767_j();
		this.ingredient = ingredient;
		this.experience = experience;
		this.cookingTime = cookingTime;
	}

	public static CookingRecipeBuilder func_218631_a(Ingredient ingredient, IItemProvider result, float experience, int cookingTime, CookingRecipeSerializer<?> serializer)
	{
		return new CookingRecipeBuilder(serializer.getRegistryName().toString(), result, ingredient, experience, cookingTime);
	}

	public static CookingRecipeBuilder func_218629_c(Ingredient ingredient, IItemProvider result, float experience, int cookingTime)
	{
		return new CookingRecipeBuilder("minecraft:smelting", result, ingredient, experience, cookingTime);
	}

	public static CookingRecipeBuilder func_218633_b(Ingredient ingredient, IItemProvider result, float experience, int cookingTime)
	{
		return new CookingRecipeBuilder("minecraft:blasting", result, ingredient, experience, cookingTime);
	}

	public CookingRecipeBuilder func_218628_a(String name, ICriterionInstance criterion)
	{
		criteria.put(name, criterion);
		return this;
	}

	public void func_218635_a(Consumer<IFinishedRecipe> consumer, ResourceLocation id)
	{
		FinishedRecipe.build(consumer, id, type, criteria, result, json ->
		{
			json.add("ingredient", ingredient.func_200304_c());
			json.addProperty("result", result.getRegistryName().toString());
			json.addProperty("experience", experience);
			json.addProperty("cookingtime", cookingTime);
		});
	}
}
