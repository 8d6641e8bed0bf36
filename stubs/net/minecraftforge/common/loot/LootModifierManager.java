// Stand-in for Forge's LootModifierManager: loads the global loot modifiers and applies them to drops.
package net.minecraftforge.common.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.conditions.BlockStateProperty;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class LootModifierManager
{
	private static final Map<ResourceLocation, IGlobalLootModifier> MODIFIERS = new LinkedHashMap<>();

	public static void load(JsonObject globalList, Map<ResourceLocation, JsonObject> modifiers)
	{
		MODIFIERS.clear();
		if (globalList == null)
			return;
		for (JsonElement e : globalList.getAsJsonArray("entries"))
		{
			ResourceLocation name = new ResourceLocation(e.getAsString());
			JsonObject json = modifiers.get(name);
			if (json == null)
				continue;
			GlobalLootModifierSerializer<?> serializer = ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
			MODIFIERS.put(name, serializer.read(name, json, conditions(json)));
		}
	}

	public static ILootCondition[] conditions(JsonObject json)
	{
		List<ILootCondition> list = new ArrayList<>();
		if (json.has("conditions"))
			for (JsonElement e : json.getAsJsonArray("conditions"))
			{
				JsonObject c = e.getAsJsonObject();
				String type = c.get("condition").getAsString();
				// Only block_state_property conditions are read in this stub, and any other type
				// throws; Forge deserializes every registered loot condition type.
				if (!new ResourceLocation(type).equals(new ResourceLocation("block_state_property")))
					throw new JsonSyntaxException("Unknown loot condition " + type);
				list.add(BlockStateProperty.fromJson(c));
			}
		return list.toArray(new ILootCondition[0]);
	}

	public static List<ItemStack> apply(List<ItemStack> drops, LootContext context)
	{
		drops = new ArrayList<>(drops);
		for (IGlobalLootModifier m : MODIFIERS.values())
			drops = m.apply(drops, context);
		return drops;
	}

	public static Map<ResourceLocation, IGlobalLootModifier> getModifiers()
	{
		return MODIFIERS;
	}
}
