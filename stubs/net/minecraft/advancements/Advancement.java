// Stand-in for Minecraft's Advancement and its Builder, which writes the game's advancement JSON.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class Advancement
{
	private final ResourceLocation id;
	private final Builder builder;

	private Advancement(ResourceLocation id, Builder builder)
	{
		this.id = id;
		this.builder = builder;
	}

	public ResourceLocation func_192067_g()
	{
		return id;
	}

	public Builder func_192075_a()
	{
		return builder.copy();
	}

	public static class Builder
	{
		private ResourceLocation parentId;
		private JsonObject display;
		private JsonArray rewardRecipes;
		private final Map<String, ICriterionInstance> criteria = new LinkedHashMap<>();
		private IRequirementsStrategy strategy = IRequirementsStrategy.field_223214_a_;

		public static Builder func_200278_a()
		{
			return new Builder();
		}

		private Builder copy()
		{
			Builder b = new Builder();
			b.parentId = parentId;
			b.display = display;
			b.rewardRecipes = rewardRecipes;
			b.criteria.putAll(criteria);
			b.strategy = strategy;
			return b;
		}

		public Builder func_203905_a(Advancement parent)
		{
			this.parentId = parent.func_192067_g();
			return this;
		}

		public Builder func_200272_a(ResourceLocation parentId)
		{
			this.parentId = parentId;
			return this;
		}

		public Builder func_203902_a(IItemProvider icon, ITextComponent title, ITextComponent description, ResourceLocation background, FrameType frame, boolean showToast, boolean announceToChat, boolean hidden)
		{
			display = new JsonObject();
			JsonObject iconJson = new JsonObject();
			iconJson.addProperty("item", icon.func_199767_j().getRegistryName().toString());
			display.add("icon", iconJson);
			display.add("title", ITextComponent.Serializer.func_200528_b(title));
			display.add("description", ITextComponent.Serializer.func_200528_b(description));
			if (background != null)
				display.addProperty("background", background.toString());
			display.addProperty("frame", frame.func_192307_a());
			display.addProperty("show_toast", showToast);
			display.addProperty("announce_to_chat", announceToChat);
			display.addProperty("hidden", hidden);
			return this;
		}

		public Builder func_200275_a(String key, ICriterionInstance criterion)
		{
			if (criteria.containsKey(key))
				throw new IllegalArgumentException("Duplicate criterion " + key);
			criteria.put(key, criterion);
			return this;
		}

		public Builder func_200270_a(IRequirementsStrategy strategy)
		{
			this.strategy = strategy;
			return this;
		}

		/**
		 * The game's Builder has no such method and takes rewards through an AdvancementRewards
		 * builder; here each call replaces any earlier list with this one recipe.
		 */
		public Builder rewardRecipe(ResourceLocation recipeId)
		{
			rewardRecipes = new JsonArray();
			rewardRecipes.add(recipeId.toString());
			return this;
		}

		public Advancement func_203904_a(Consumer<Advancement> consumer, String id)
		{
			Advancement advancement = new Advancement(new ResourceLocation(id), copy());
			consumer.accept(advancement);
			return advancement;
		}

		public JsonObject func_200273_b()
		{
			JsonObject json = new JsonObject();
			if (parentId != null)
				json.addProperty("parent", parentId.toString());
			if (display != null)
				json.add("display", display);
			if (rewardRecipes != null)
			{
				JsonObject rewards = new JsonObject();
				rewards.add("recipes", rewardRecipes);
				json.add("rewards", rewards);
			}
			JsonObject criteriaJson = new JsonObject();
			for (Map.Entry<String, ICriterionInstance> e : criteria.entrySet())
			{
				JsonObject c = new JsonObject();
				c.addProperty("trigger", e.getValue().func_192244_a().toString());
				JsonObject conditions = e.getValue().func_230240_a_();
				if (conditions.size() != 0)
					c.add("conditions", conditions);
				criteriaJson.add(e.getKey(), c);
			}
			json.add("criteria", criteriaJson);
			JsonArray requirements = new JsonArray();
			for (String[] group : strategy.createRequirements(criteria.keySet()))
			{
				JsonArray g = new JsonArray();
				for (String name : group)
					g.add(name);
				requirements.add(g);
			}
			json.add("requirements", requirements);
			return json;
		}
	}
}
