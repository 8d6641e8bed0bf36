// Stand-in for Minecraft's InventoryChangeTrigger (minecraft:inventory_changed).
package net.minecraft.advancements.criterion;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class InventoryChangeTrigger
{
	public static class Instance extends CriterionInstance
	{
		private Instance(JsonObject conditions)
		{
			super(new ResourceLocation("inventory_changed"), conditions);
		}

		public static Instance func_203922_a(IItemProvider... items)
		{
			ItemPredicate[] predicates = new ItemPredicate[items.length];
			for (int i = 0; i < items.length; i++)
				predicates[i] = ItemPredicate.of(items[i]);
			return func_203923_a(predicates);
		}

		public static Instance func_203923_a(ItemPredicate... predicates)
		{
			JsonObject conditions = new JsonObject();
			if (predicates.length > 0)
			{
				JsonArray items = new JsonArray();
				for (ItemPredicate p : predicates)
					items.add(p.func_200319_a());
				conditions.add("items", items);
			}
			return new Instance(conditions);
		}
	}
}
