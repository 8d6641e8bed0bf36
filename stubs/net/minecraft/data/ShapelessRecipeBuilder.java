// Stand-in for Minecraft's ShapelessRecipeBuilder: writes minecraft:crafting_shapeless recipes.
package net.minecraft.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/**
 * This stub has no group setter and no overload that adds one item several times, so output never
 * has a group key, unlike Minecraft's builder.
 */
public class ShapelessRecipeBuilder
{
	private final Item result;
	private final int count;
	private final List<Ingredient> ingredients = new ArrayList<>();
	private final Map<String, ICriterionInstance> criteria = new LinkedHashMap<>();

	private ShapelessRecipeBuilder(IItemProvider result, int count)
	{
		this.result = result.func_199767_j();
		this.count = count;
	}

	public static ShapelessRecipeBuilder func_200488_a(IItemProvider result, int count)
	{
		return new ShapelessRecipeBuilder(result, count);
	}

	public ShapelessRecipeBuilder func_200487_b(IItemProvider item)
	{
		ingredients.add(Ingredient.func_199804_a(item));
		return this;
	}

	public ShapelessRecipeBuilder func_203221_a(ITag<Item> tag)
	{
		ingredients.add(Ingredient.func_199805_a(tag));
		return this;
	}

	public ShapelessRecipeBuilder func_200483_a(String name, ICriterionInstance criterion)
	{
		criteria.put(name, criterion);
		return this;
	}

	public void func_200485_a(Consumer<IFinishedRecipe> consumer, ResourceLocation id)
	{
		FinishedRecipe.build(consumer, id, "minecraft:crafting_shapeless", criteria, result, json ->
		{
			JsonArray list = new JsonArray();
			ingredients.forEach(i -> list.add(i.func_200304_c()));
			json.add("ingredients", list);
			JsonObject resultJson = new JsonObject();
			resultJson.addProperty("item", result.getRegistryName().toString());
			if (count > 1)
				resultJson.addProperty("count", count);
			json.add("result", resultJson);
		});
	}
}
