// Stand-in for Minecraft's KilledTrigger (minecraft:player_killed_entity).
package net.minecraft.advancements.criterion;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

public class KilledTrigger
{
	public static class Instance extends CriterionInstance
	{
		private Instance(JsonObject conditions)
		{
			super(new ResourceLocation("player_killed_entity"), conditions);
		}

		public static Instance func_203929_a(EntityPredicate.Builder entity, DamageSourcePredicate.Builder source)
		{
			JsonObject conditions = new JsonObject();
			JsonObject entityJson = entity.json();
			if (entityJson.size() != 0)
			{
				JsonObject condition = new JsonObject();
				condition.addProperty("condition", "minecraft:entity_properties");
				condition.add("predicate", entityJson);
				condition.addProperty("entity", "this");
				JsonArray and = new JsonArray();
				and.add(condition);
				conditions.add("entity", and);
			}
			JsonObject blow = source.json();
			if (blow.size() != 0)
				conditions.add("killing_blow", blow);
			return new Instance(conditions);
		}
	}
}
