// Stand-in for Minecraft's ItemPredicate (an item or item tag match, as JSON).
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;

public class ItemPredicate
{
	private final JsonObject json;

	private ItemPredicate(JsonObject json)
	{
		this.json = json;
	}

	public static ItemPredicate of(IItemProvider item)
	{
		return Builder.func_200309_a().func_200308_a(item).func_200310_b();
	}

	public JsonObject func_200319_a()
	{
		return json;
	}

	public static class Builder
	{
		private final JsonObject json = new JsonObject();

		public static Builder func_200309_a()
		{
			return new Builder();
		}

		public Builder func_200308_a(IItemProvider item)
		{
			json.addProperty("item", item.func_199767_j().getRegistryName().toString());
			return this;
		}

		public Builder func_200307_a(ITag<Item> tag)
		{
			// A tag that is not named throws here; Minecraft looks its id up in the tag
			// collection.
			json.addProperty("tag", ((ITag.INamedTag<Item>) tag).func_230234_a_().toString());
			return this;
		}

		public ItemPredicate func_200310_b()
		{
			return new ItemPredicate(json.deepCopy());
		}
	}
}
