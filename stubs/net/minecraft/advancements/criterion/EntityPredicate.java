// Stand-in for Minecraft's EntityPredicate (entity type or type tag match, as JSON).
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.entity.EntityType;
import net.minecraft.tags.ITag;

public class EntityPredicate
{
	public static class Builder
	{
		private final JsonObject json = new JsonObject();

		public static Builder func_203996_a()
		{
			return new Builder();
		}

		public Builder func_217989_a(ITag<EntityType<?>> tag)
		{
			// Unnamed tags throw here; Minecraft looks their id up.
			json.addProperty("type", "#" + ((ITag.INamedTag<EntityType<?>>) tag).func_230234_a_());
			return this;
		}

		public JsonObject json()
		{
			return json.deepCopy();
		}
	}
}
