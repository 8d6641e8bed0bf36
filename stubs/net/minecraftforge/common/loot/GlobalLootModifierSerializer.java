// Stand-in for Forge's GlobalLootModifierSerializer (reads and writes one modifier type's JSON).
package net.minecraftforge.common.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class GlobalLootModifierSerializer<T extends IGlobalLootModifier> extends ForgeRegistryEntry<GlobalLootModifierSerializer<?>>
{
	public abstract T read(ResourceLocation location, JsonObject object, ILootCondition[] conditions);

	public abstract JsonObject write(T instance);

	public JsonObject makeConditions(ILootCondition[] conditions)
	{
		JsonArray array = new JsonArray();
		for (ILootCondition c : conditions)
			array.add(c.toJson());
		JsonObject json = new JsonObject();
		json.add("conditions", array);
		return json;
	}
}
