// Stand-in for Minecraft's SingleItemRecipeBuilder: writes minecraft:stonecutting recipes.
package net.minecraft.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/**
 * This stub lacks the group setter of Minecraft's builder, so the group key is never written.
 */
public class SingleItemRecipeBuilder
{
	private final Item result;
	private final Ingredient ingredient;
	private final int count;
	private final Map<String, ICriterionInstance> criteria = new LinkedHashMap<>();

	private SingleItemRecipeBuilder(Ingredient ingredient, IItemProvider result, int count)
	{
		this.result = result.func_199767_j();
		this.ingredient = ingredient;
		this.count = count;
	}

	public static SingleItemRecipeBuilder func_218644_a(Ingredient ingredient, IItemProvider result, int count)
	{
		return new SingleItemRecipeBuilder(ingredient, result, count);
	}

	public SingleItemRecipeBuilder func_218643_a(String name, ICriterionInstance criterion)
	{
		criteria.put(name, criterion);
		return this;
	}

	public void func_218647_a(Consumer<IFinishedRecipe> consumer, ResourceLocation id)
	{
		FinishedRecipe.build(consumer, id, "minecraft:stonecutting", criteria, result, json ->
		{
			json.add("ingredient", ingredient.func_200304_c());
			json.addProperty("result", result.getRegistryName().toString());
			json.addProperty("count", count);
		});
	}
}
