// Stand-in for Minecraft's LootTableManager (the one manager holding the data pack's loot tables).
package net.minecraft.loot;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class LootTableManager
{
	private static final LootTableManager INSTANCE = new LootTableManager();
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	/**
	 * There is one shared instance here. In Minecraft, the server owns the manager.
	 */
	public static LootTableManager get()
	{
		return INSTANCE;
	}

	public void load(Map<ResourceLocation, JsonObject> jsons)
	{
		tables.clear();
		jsons.forEach((id, json) -> tables.put(id, new LootTable(json.getAsJsonArray("pools"))));
	}

	public LootTable func_186521_a(ResourceLocation id)
	{
		return tables.getOrDefault(id, LootTable.field_186464_a);
	}
}
