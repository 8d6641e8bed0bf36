// Stand-in for Minecraft's JSONUtils.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JSONUtils
{
	private static JsonElement get(JsonObject json, String key)
	{
		if (!json.has(key))
			throw new JsonSyntaxException("Missing " + key);
		return json.get(key);
	}

	public static String func_151206_a(JsonElement e, String name)
	{
		if (e.isJsonPrimitive())
			return e.getAsString();
		throw new JsonSyntaxException("Expected " + name + " to be a string");
	}

	public static String func_151200_h(JsonObject json, String key)
	{
		return func_151206_a(get(json, key), key);
	}

	public static String func_151219_a(JsonObject json, String key, String fallback)
	{
		return json.has(key) ? func_151200_h(json, key) : fallback;
	}

	public static int func_151203_m(JsonObject json, String key)
	{
		JsonElement e = get(json, key);
		if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber())
			return e.getAsInt();
		throw new JsonSyntaxException("Expected " + key + " to be an int");
	}

	public static int func_151208_a(JsonObject json, String key, int fallback)
	{
		return json.has(key) ? func_151203_m(json, key) : fallback;
	}

	public static float func_151217_k(JsonObject json, String key)
	{
		JsonElement e = get(json, key);
		if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber())
			return e.getAsFloat();
		throw new JsonSyntaxException("Expected " + key + " to be a float");
	}

	public static float func_151221_a(JsonObject json, String key, float fallback)
	{
		return json.has(key) ? func_151217_k(json, key) : fallback;
	}

	public static boolean func_151212_i(JsonObject json, String key)
	{
		// Unlike Minecraft, which throws JsonSyntaxException when the value is not a JSON
		// primitive, this stub calls Gson's getAsBoolean directly, so an object or array value
		// fails with Gson's own exception instead.
		return get(json, key).getAsBoolean();
	}

	public static JsonObject func_151210_l(JsonElement e, String name)
	{
		if (e.isJsonObject())
			return e.getAsJsonObject();
		throw new JsonSyntaxException("Expected " + name + " to be a JsonObject");
	}

	public static JsonObject func_152754_s(JsonObject json, String key)
	{
		return func_151210_l(get(json, key), key);
	}

	public static JsonArray func_151214_t(JsonObject json, String key)
	{
		JsonElement e = get(json, key);
		if (e.isJsonArray())
			return e.getAsJsonArray();
		throw new JsonSyntaxException("Expected " + key + " to be a JsonArray");
	}
}
