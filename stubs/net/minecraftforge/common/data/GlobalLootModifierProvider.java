// Stand-in for Forge's GlobalLootModifierProvider: writes each modifier and Forge's global list.
package net.minecraftforge.common.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public abstract class GlobalLootModifierProvider implements IDataProvider
{
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
	private final DataGenerator gen;
	private final String modid;
	private final Map<String, JsonObject> toSerialize = new LinkedHashMap<>();

	public GlobalLootModifierProvider(DataGenerator gen, String modid)
	{
		this.gen = gen;
		this.modid = modid;
	}

	protected abstract void start();

	protected <T extends IGlobalLootModifier> void add(String name, GlobalLootModifierSerializer<T> serializer, T instance)
	{
		JsonObject json = serializer.write(instance);
		json.addProperty("type", serializer.getRegistryName().toString());
		toSerialize.put(name, json);
	}

	@Override
	public void func_200398_a(DirectoryCache cache) throws IOException
	{
		toSerialize.clear();
		start();
		Path out = gen.func_200391_b();
		JsonArray entries = new JsonArray();
		for (Map.Entry<String, JsonObject> e : toSerialize.entrySet())
		{
			entries.add(modid + ":" + e.getKey());
			IDataProvider.func_218426_a(GSON, cache, e.getValue(), out.resolve("data/" + modid + "/loot_modifiers/" + e.getKey() + ".json"));
		}
		JsonObject forge = new JsonObject();
		// The replace flag is always false in this stub; Forge's provider lets a subclass set it
		// to true through its replacing method.
		forge.addProperty("replace", false);
		forge.add("entries", entries);
		IDataProvider.func_218426_a(GSON, cache, forge, out.resolve("data/forge/loot_modifiers/global_loot_modifiers.json"));
	}
}
