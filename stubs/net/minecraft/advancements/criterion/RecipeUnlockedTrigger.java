// Stand-in for Minecraft's RecipeUnlockedTrigger (minecraft:recipe_unlocked).
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

public class RecipeUnlockedTrigger
{
	public static CriterionInstance func_235675_a_(ResourceLocation recipeId)
	{
		JsonObject conditions = new JsonObject();
		conditions.addProperty("recipe", recipeId.toString());
		return new CriterionInstance(new ResourceLocation("recipe_unlocked"), conditions);
	}
}
