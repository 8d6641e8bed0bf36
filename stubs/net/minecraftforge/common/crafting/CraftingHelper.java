// Stand-in for Forge's CraftingHelper (condition serializers and their checks).
package net.minecraftforge.common.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public class CraftingHelper
{
	private static final Map<ResourceLocation, IConditionSerializer<?>> CONDITIONS = new HashMap<>();

	public static <T extends ICondition> IConditionSerializer<T> register(IConditionSerializer<T> serializer)
	{
		// Forge throws on a second serializer with an id already registered, built-in ids
		// included; this stub replaces the entry, and a registered serializer overrides the
		// built-in cases below.
		CONDITIONS.put(serializer.getID(), serializer);
		return serializer;
	}

	public static boolean processConditions(JsonObject json, String member)
	{
		return !json.has(member) || processConditions(JSONUtils.func_151214_t(json, member));
	}

	public static boolean processConditions(JsonArray conditions)
	{
		for (JsonElement e : conditions)
			if (!getCondition(e.getAsJsonObject()).test())
				return false;
		return true;
	}

	public static ICondition getCondition(JsonObject json)
	{
		ResourceLocation type = new ResourceLocation(JSONUtils.func_151200_h(json, "type"));
		IConditionSerializer<?> serializer = CONDITIONS.get(type);
		if (serializer != null)
			return serializer.read(json);
		switch (type.toString())
		{
			case "forge:true":
				return simple(type, () -> true);
			case "forge:false":
				return simple(type, () -> false);
			case "forge:not":
				ICondition inner = getCondition(JSONUtils.func_152754_s(json, "value"));
				return simple(type, () -> !inner.test());
			case "forge:and":
				JsonArray all = JSONUtils.func_151214_t(json, "values");
				return simple(type, () -> processConditions(all));
			case "forge:or":
				JsonArray any = JSONUtils.func_151214_t(json, "values");
				return simple(type, () -> {
					for (JsonElement e : any)
						if (getCondition(e.getAsJsonObject()).test())
							return true;
					return false;
				});
			case "forge:mod_loaded":
				String modid = JSONUtils.func_151200_h(json, "modid");
				return simple(type, () -> ModList.get().isLoaded(modid));
			case "forge:item_exists":
				ResourceLocation item = new ResourceLocation(JSONUtils.func_151200_h(json, "item"));
				return simple(type, () -> ForgeRegistries.ITEMS.containsKey(item));
			// Forge also knows forge:tag_empty, which this stub rejects here as unknown.
			default:
				throw new JsonSyntaxException("Unknown condition type: " + type);
		}
	}

	private static ICondition simple(ResourceLocation id, BooleanSupplier test)
	{
		return new ICondition()
		{
			public ResourceLocation getID()
			{
				return id;
			}

			public boolean test()
			{
				return test.getAsBoolean();
			}
		};
	}
}
