// Stand-in for Minecraft's DamageSourcePredicate (the killing-blow match, as JSON).
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

public class DamageSourcePredicate
{
	/**
	 * Only two of the game's fields: the projectile flag and the direct entity.
	 */
	public static class Builder
	{
		private Boolean isProjectile;
		private EntityPredicate.Builder direct;

		public static Builder func_203981_a()
		{
			return new Builder();
		}

		public Builder func_203978_a(Boolean isProjectile)
		{
			this.isProjectile = isProjectile;
			return this;
		}

		public Builder func_203980_a(EntityPredicate.Builder direct)
		{
			this.direct = direct;
			return this;
		}

		public JsonObject json()
		{
			JsonObject json = new JsonObject();
			if (isProjectile != null)
				json.addProperty("is_projectile", isProjectile);
			if (direct != null && direct.json().size() != 0)
				json.add("direct_entity", direct.json());
			return json;
		}
	}
}
