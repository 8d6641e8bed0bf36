// Stand-in helper shared by the recipe builders: one finished recipe of a given type with its advancement.
package net.minecraft.data;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.advancements.IRequirementsStrategy;
import net.minecraft.advancements.criterion.RecipeUnlockedTrigger;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

class FinishedRecipe implements IFinishedRecipe
{
	private final ResourceLocation id;
	private final String type;
	private final Consumer<JsonObject> body;
	private final Advancement.Builder advancement;
	private final ResourceLocation advancementId;

	FinishedRecipe(ResourceLocation id, String type, Consumer<JsonObject> body, Map<String, ICriterionInstance> criteria, Item result)
	{
		this.id = id;
		this.type = type;
		this.body = body;
		this.advancement = Advancement.Builder.func_200278_a().func_200272_a(new ResourceLocation("recipes/root"));
		criteria.forEach(advancement::func_200275_a);
		advancement.func_200275_a("has_the_recipe", RecipeUnlockedTrigger.func_235675_a_(id)).rewardRecipe(id).func_200270_a(IRequirementsStrategy.field_223215_b_);
		this.advancementId = new ResourceLocation(id.func_110624_b(), "recipes/" + result.func_77640_w().func_200300_c() + "/" + id.func_110623_a());
	}

	static void build(Consumer<IFinishedRecipe> consumer, ResourceLocation id, String type, Map<String, ICriterionInstance> criteria, Item result, Consumer<JsonObject> body)
	{
		if (criteria.isEmpty())
			throw new IllegalStateException("No way of obtaining recipe " + id);
		consumer.accept(new FinishedRecipe(id, type, body, criteria, result));
	}

	@Override
	public void func_218610_a(JsonObject json)
	{
		body.accept(json);
	}

	@Override
	public JsonObject func_200441_a()
	{
		JsonObject json = new JsonObject();
		json.addProperty("type", type);
		func_218610_a(json);
		return json;
	}

	@Override
	public ResourceLocation func_200442_b()
	{
		return id;
	}

	@Override
	public JsonObject func_200440_c()
	{
		return advancement.func_200273_b();
	}

	@Override
	public ResourceLocation func_200443_d()
	{
		return advancementId;
	}
}
