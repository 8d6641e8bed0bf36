// Stand-in for Minecraft's TagsProvider: writes data/<ns>/tags/<kind>/<path>.json for each tag built.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class TagsProvider<T> implements IDataProvider
{
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	protected final DataGenerator field_200433_a;
	protected final String modId;
	private final String kind;
	protected final Map<ResourceLocation, Builder<T>> field_200434_b = new LinkedHashMap<>();

	protected TagsProvider(DataGenerator generator, String kind, String modId, ExistingFileHelper existingFileHelper)
	{
		this.field_200433_a = generator;
		this.kind = kind;
		this.modId = modId;
	}

	protected abstract void func_200432_c();

	protected Builder<T> func_240522_a_(ITag.INamedTag<T> tag)
	{
		return field_200434_b.computeIfAbsent(tag.func_230234_a_(), id -> new Builder<>());
	}

	@Override
	public void func_200398_a(DirectoryCache cache) throws IOException
	{
		field_200434_b.clear();
		// No check runs on the entries afterwards; Minecraft throws when a tag names an entry or
		// tag that cannot be found.
		func_200432_c();
		for (Map.Entry<ResourceLocation, Builder<T>> e : field_200434_b.entrySet())
		{
			ResourceLocation id = e.getKey();
			JsonObject json = new JsonObject();
			json.addProperty("replace", false);
			json.add("values", e.getValue().values);
			IDataProvider.func_218426_a(GSON, cache, json, field_200433_a.func_200391_b().resolve("data/" + id.func_110624_b() + "/tags/" + kind + "/" + id.func_110623_a() + ".json"));
		}
	}

	public static class Builder<T>
	{
		private final JsonArray values = new JsonArray();

		public Builder<T> func_240532_a_(T value)
		{
			values.add(((IForgeRegistryEntry<?>) value).getRegistryName().toString());
			return this;
		}

		@SafeVarargs
		public final Builder<T> func_240534_a_(T... values)
		{
			for (T value : values)
				func_240532_a_(value);
			return this;
		}
	}
}
