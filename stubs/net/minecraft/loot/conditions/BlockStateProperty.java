// Stand-in for Minecraft's BlockStateProperty loot condition (minecraft:block_state_property).
package net.minecraft.loot.conditions;

import com.google.gson.JsonObject;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.state.Property;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockStateProperty implements ILootCondition
{
	private final Block block;
	private final JsonObject properties;

	private BlockStateProperty(Block block, JsonObject properties)
	{
		this.block = block;
		this.properties = properties;
	}

	public static BlockStateProperty.Builder func_215985_a(Block block)
	{
		return new BlockStateProperty.Builder(block);
	}

	public static BlockStateProperty fromJson(JsonObject json)
	{
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(json.get("block").getAsString()));
		return new BlockStateProperty(block, json.has("properties") ? json.getAsJsonObject("properties") : new JsonObject());
	}

	@Override
	public boolean test(LootContext context)
	{
		BlockState state = context.func_216031_c(LootParameters.field_216287_g);
		if (state == null || state.func_177230_c() != block)
			return false;
		for (String key : properties.keySet())
			if (state.func_206871_b().keySet().stream().noneMatch(p -> p.func_177701_a().equals(key) && value(state, p).equals(properties.get(key).getAsString())))
				return false;
		return true;
	}

	private static <T extends Comparable<T>> String value(BlockState state, Property<T> property)
	{
		return property.func_177702_a(state.func_177229_b(property));
	}

	@Override
	public JsonObject toJson()
	{
		JsonObject json = new JsonObject();
		json.addProperty("condition", "minecraft:block_state_property");
		json.addProperty("block", block.getRegistryName().toString());
		if (properties.size() > 0)
			json.add("properties", properties);
		return json;
	}

	/**
	 * This builder has no way to add properties, so its condition tests the block alone.
	 * Minecraft's builder takes a properties predicate.
	 */
	public static class Builder implements ILootCondition.IBuilder
	{
		private final Block block;
		private final JsonObject properties = new JsonObject();

		public Builder(Block block)
		{
			this.block = block;
		}

		@Override
		public ILootCondition build()
		{
			return new BlockStateProperty(block, properties);
		}
	}
}
