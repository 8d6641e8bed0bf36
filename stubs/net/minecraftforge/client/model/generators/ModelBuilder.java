// Stand-in for Forge's ModelBuilder: a generated model with a parent and textures, written as model JSON.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile
{
	protected ModelFile parent;
	protected final Map<String, String> textures = new LinkedHashMap<>();
	protected final ExistingFileHelper existingFileHelper;

	protected ModelBuilder(ResourceLocation outputLocation, ExistingFileHelper existingFileHelper)
	{
		super(outputLocation);
		this.existingFileHelper = existingFileHelper;
	}

	@SuppressWarnings("unchecked")
	private T self()
	{
		return (T) this;
	}

	public T parent(ModelFile parent)
	{
		this.parent = parent;
		return self();
	}

	public T texture(String key, ResourceLocation texture)
	{
		// Forge first checks through the ExistingFileHelper that the texture exists and throws if
		// it does not; this stub records any texture.
		textures.put(key, texture.toString());
		return self();
	}

	private static String serializeLoc(String loc)
	{
		return loc.startsWith("minecraft:") ? loc.substring(10) : loc;
	}

	public JsonObject toJson()
	{
		JsonObject root = new JsonObject();
		if (parent != null)
			root.addProperty("parent", serializeLoc(parent.getLocation().toString()));
		if (!textures.isEmpty())
		{
			JsonObject tex = new JsonObject();
			textures.forEach((k, v) -> tex.addProperty(k, serializeLoc(v)));
			root.add("textures", tex);
		}
		return root;
	}
}
