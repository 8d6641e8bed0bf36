// Stand-in for Minecraft's ShapedRecipeBuilder: writes minecraft:crafting_shaped recipes.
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

public class ShapedRecipeBuilder
{
	private final Item result;
	private final int count;
	private final List<String> pattern = new ArrayList<>();
	private final Map<Character, Ingredient> key = new LinkedHashMap<>();
	private final Map<String, ICriterionInstance> criteria = new LinkedHashMap<>();

	private ShapedRecipeBuilder(IItemProvider result, int count)
	{
		this.result = result.func_199767_j();
		this.count = count;
	}

	public static ShapedRecipeBuilder func_200468_a(IItemProvider result, int count)
	{
		return new ShapedRecipeBuilder(result, count);
	}

	public ShapedRecipeBuilder func_200462_a(Character symbol, IItemProvider item)
	{
		return func_200471_a(symbol, Ingredient.func_199804_a(item));
	}

	public ShapedRecipeBuilder func_200469_a(Character symbol, ITag<Item> tag)
	{
		return func_200471_a(symbol, Ingredient.func_199805_a(tag));
	}

	public ShapedRecipeBuilder func_200471_a(Character symbol, Ingredient ingredient)
	{
		if (key.containsKey(symbol))
			throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
		key.put(symbol, ingredient);
		return this;
	}

	public ShapedRecipeBuilder func_200472_a(String row)
	{
		// Rows of differing width are accepted here, unlike Minecraft, which throws when a row's
		// length differs from the first.
		pattern.add(row);
		return this;
	}

	public ShapedRecipeBuilder func_200465_a(String name, ICriterionInstance criterion)
	{
		criteria.put(name, criterion);
		return this;
	}

	public void func_200467_a(Consumer<IFinishedRecipe> consumer, ResourceLocation id)
	{
		// No pattern or key checks run here; Minecraft throws on an empty pattern, an undefined
		// symbol or an unused key.
		FinishedRecipe.build(consumer, id, "minecraft:crafting_shaped", criteria, result, json ->
		{
			JsonArray rows = new JsonArray();
			pattern.forEach(rows::add);
			json.add("pattern", rows);
			JsonObject keys = new JsonObject();
			key.forEach((c, ingredient) -> keys.add(String.valueOf(c), ingredient.func_200304_c()));
			json.add("key", keys);
			JsonObject resultJson = new JsonObject();
			resultJson.addProperty("item", result.getRegistryName().toString());
			if (count > 1)
				resultJson.addProperty("count", count);
			json.add("result", resultJson);
		});
	}
}
