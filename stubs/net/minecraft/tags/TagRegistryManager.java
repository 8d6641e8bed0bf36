// Stand-in for the game's tag loading: tag JSON of the data pack (and the vanilla tags the mod needs) per kind.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class TagRegistryManager
{
	private static final String WOODS = "oak spruce birch jungle acacia dark_oak";
	private static final String FLOWERS = "dandelion poppy blue_orchid allium azure_bluet red_tulip orange_tulip white_tulip pink_tulip oxeye_daisy cornflower lily_of_the_valley wither_rose";
	private static final Map<String, Map<ResourceLocation, Set<ResourceLocation>>> TAGS = new HashMap<>();

	static
	{
		for (String kind : new String[]{"blocks", "items", "fluids", "entity_types"})
			load(kind, Collections.emptyMap());
	}

	private static Map<String, List<String>> vanilla(String kind)
	{
		Map<String, List<String>> raw = new LinkedHashMap<>();
		switch (kind)
		{
			case "fluids":
				raw.put("water", list("water flowing_water"));
				raw.put("lava", list("lava flowing_lava"));
				break;
			case "entity_types":
				raw.put("arrows", list("arrow spectral_arrow"));
				break;
			case "items":
				raw.put("fishes", list("cod cooked_cod salmon cooked_salmon pufferfish tropical_fish"));
				raw.put("coals", list("coal charcoal"));
			case "blocks":
				// The logs and planks tags list only the plain blocks of the six overworld woods
				// here, while the game's tags also hold stripped logs, wood and the nether stems
				// and planks.
				raw.put("logs", list(WOODS.replace(" ", "_log ") + "_log"));
				raw.put("leaves", list(WOODS.replace(" ", "_leaves ") + "_leaves"));
				raw.put("planks", list(WOODS.replace(" ", "_planks ") + "_planks"));
				raw.put("small_flowers", list(FLOWERS));
				raw.put("flowers", list("#minecraft:small_flowers sunflower lilac peony rose_bush"));
				raw.put("sand", list("sand red_sand"));
		}
		return raw;
	}

	private static List<String> list(String ids)
	{
		return new ArrayList<>(Arrays.asList(ids.split(" ")));
	}

	public static void load(String kind, Map<ResourceLocation, JsonObject> jsons)
	{
		Map<ResourceLocation, List<String>> raw = new LinkedHashMap<>();
		vanilla(kind).forEach((k, v) -> raw.put(new ResourceLocation(k), v));
		for (Map.Entry<ResourceLocation, JsonObject> e : jsons.entrySet())
		{
			List<String> values = new ArrayList<>();
			for (JsonElement v : e.getValue().getAsJsonArray("values"))
				values.add(v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString());
			JsonElement replace = e.getValue().get("replace");
			if (replace != null && replace.getAsBoolean())
				raw.put(e.getKey(), values);
			else
				raw.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).addAll(values);
		}
		Map<ResourceLocation, Set<ResourceLocation>> resolved = new HashMap<>();
		for (ResourceLocation name : raw.keySet())
			resolve(name, raw, resolved, new LinkedHashSet<>());
		TAGS.put(kind, resolved);
	}

	private static Set<ResourceLocation> resolve(ResourceLocation name, Map<ResourceLocation, List<String>> raw, Map<ResourceLocation, Set<ResourceLocation>> resolved, Set<ResourceLocation> visiting)
	{
		Set<ResourceLocation> done = resolved.get(name);
		// A tag met again while it is still being resolved, or one never defined, gives an empty
		// set here, where the game's loader fails to load the tag instead.
		if (done != null || !visiting.add(name))
			return done == null ? Collections.emptySet() : done;
		Set<ResourceLocation> ids = new LinkedHashSet<>();
		for (String v : raw.getOrDefault(name, Collections.emptyList()))
			if (v.startsWith("#"))
				ids.addAll(resolve(new ResourceLocation(v.substring(1)), raw, resolved, visiting));
			else
				ids.add(new ResourceLocation(v));
		resolved.put(name, ids);
		return ids;
	}

	public static Set<ResourceLocation> getIds(String kind, ResourceLocation name)
	{
		return TAGS.get(kind).getOrDefault(name, Collections.emptySet());
	}

	static IForgeRegistry<?> registry(String kind)
	{
		switch (kind)
		{
			case "blocks":
				return ForgeRegistries.BLOCKS;
			case "items":
				return ForgeRegistries.ITEMS;
			case "fluids":
				return ForgeRegistries.FLUIDS;
			default:
				return ForgeRegistries.ENTITIES;
		}
	}
}
