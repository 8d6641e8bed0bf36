// Stand-in for Minecraft's CriterionInstance: a trigger id with its conditions JSON.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.util.ResourceLocation;

/**
 * Writes no "player" condition, which Minecraft's version adds when set.
 */
public class CriterionInstance implements ICriterionInstance
{
	private final ResourceLocation id;
	private final JsonObject conditions;

	public CriterionInstance(ResourceLocation id, JsonObject conditions)
	{
		this.id = id;
		this.conditions = conditions;
	}

	@Override
	public ResourceLocation func_192244_a()
	{
		return id;
	}

	@Override
	public JsonObject func_230240_a_()
	{
		return conditions;
	}
}
