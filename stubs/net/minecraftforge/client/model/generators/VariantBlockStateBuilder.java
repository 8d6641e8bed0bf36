// Stand-in for Forge's VariantBlockStateBuilder: one model list per state ("prop=value,..."), written as "variants".
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.Property;

public class VariantBlockStateBuilder
{
	private final Block owner;
	private final Map<String, ConfiguredModel[]> models = new LinkedHashMap<>();

	VariantBlockStateBuilder(Block owner)
	{
		this.owner = owner;
	}

	public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper)
	{
		return forAllStatesExcept(mapper);
	}

	public VariantBlockStateBuilder forAllStatesExcept(Function<BlockState, ConfiguredModel[]> mapper, Property<?>... ignored)
	{
		Set<String> names = new HashSet<>();
		for (Property<?> p : ignored)
			names.add(p.func_177701_a());
		for (BlockState state : owner.func_176194_O().func_177619_a())
		{
			models.computeIfAbsent(key(values(state, names)), k -> mapper.apply(state));
		}
		return this;
	}

	VariantBlockStateBuilder forAllValues(Function<Map<String, String>, ConfiguredModel[]> mapper, String... ignored)
	{
		Set<String> names = new HashSet<>(Arrays.asList(ignored));
		for (BlockState state : owner.func_176194_O().func_177619_a())
		{
			Map<String, String> values = values(state, names);
			models.computeIfAbsent(key(values), k -> mapper.apply(values));
		}
		return this;
	}

	VariantBlockStateBuilder setModels(String key, ConfiguredModel... configured)
	{
		models.put(key, configured);
		return this;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Map<String, String> values(BlockState state, Set<String> ignored)
	{
		Map<String, String> values = new TreeMap<>();
		for (Map.Entry<Property<?>, Comparable<?>> e : state.func_206871_b().entrySet())
		{
			Property p = e.getKey();
			if (!ignored.contains(p.func_177701_a()))
				values.put(p.func_177701_a(), p.func_177702_a((Comparable) e.getValue()));
		}
		return values;
	}

	private static String key(Map<String, String> values)
	{
		StringBuilder sb = new StringBuilder();
		values.forEach((k, v) -> sb.append(sb.length() > 0 ? "," : "").append(k).append('=').append(v));
		return sb.toString();
	}

	/**
	 * Forge refuses to write a blockstate whose variants leave any state of the block uncovered;
	 * this stub writes whatever keys were set.
	 */
	public JsonObject toJson()
	{
		JsonObject variants = new JsonObject();
		models.forEach((key, list) ->
		{
			if (list.length == 1)
				variants.add(key, list[0].toJSON(false));
			else
			{
				JsonArray array = new JsonArray();
				for (ConfiguredModel m : list)
					array.add(m.toJSON(true));
				variants.add(key, array);
			}
		});
		JsonObject json = new JsonObject();
		json.add("variants", variants);
		return json;
	}
}
