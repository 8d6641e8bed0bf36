// Stand-in for DataFixerUpper's JsonOps: DynamicOps over Gson's JSON tree.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Map;

public class JsonOps implements DynamicOps<JsonElement>
{
	public static final JsonOps INSTANCE = new JsonOps();

	public JsonElement createBoolean(boolean value)
	{
		return new JsonPrimitive(value);
	}

	public JsonElement createFloat(float value)
	{
		return new JsonPrimitive(value);
	}

	public JsonElement createString(String value)
	{
		return new JsonPrimitive(value);
	}

	public JsonElement createMap(Map<JsonElement, JsonElement> map)
	{
		JsonObject json = new JsonObject();
		map.forEach((key, value) -> json.add(key.getAsString(), value));
		return json;
	}

	public DataResult<Boolean> getBooleanValue(JsonElement input)
	{
		// Numbers fail here; DataFixerUpper's JsonOps turns them into booleans by their byte
		// value.
		return input.isJsonPrimitive() && input.getAsJsonPrimitive().isBoolean() ? DataResult.success(input.getAsBoolean()) : DataResult.error("Not a boolean: " + input);
	}

	public DataResult<Number> getNumberValue(JsonElement input)
	{
		// Booleans fail here; DataFixerUpper's JsonOps gives 1 or 0.
		return input.isJsonPrimitive() && input.getAsJsonPrimitive().isNumber() ? DataResult.success(input.getAsNumber()) : DataResult.error("Not a number: " + input);
	}

	public DataResult<JsonElement> get(JsonElement input, String key)
	{
		return input.isJsonObject() && input.getAsJsonObject().has(key) ? DataResult.success(input.getAsJsonObject().get(key)) : DataResult.error("No key " + key + " in " + input);
	}
}
