// Stand-in for Minecraft's Ingredient (items and item tags a recipe slot accepts).
package net.minecraft.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack>
{
	public static final Ingredient field_193370_a = new Ingredient(new ArrayList<>());
	// Each value is an ItemStack or an ITag.INamedTag<Item>, resolved when tested.
	private final List<Object> values;

	protected Ingredient(List<Object> values)
	{
		this.values = values;
	}

	public static Ingredient func_199804_a(IItemProvider... items)
	{
		return func_193369_a(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
	}

	public static Ingredient func_193369_a(ItemStack... stacks)
	{
		List<Object> values = new ArrayList<>();
		for (ItemStack s : stacks)
			if (!s.func_190926_b())
				values.add(s);
		return values.isEmpty() ? field_193370_a : new Ingredient(values);
	}

	public static Ingredient func_199805_a(ITag<Item> tag)
	{
		List<Object> values = new ArrayList<>();
		values.add(tag);
		return new Ingredient(values);
	}

	@SuppressWarnings("unchecked")
	public ItemStack[] func_193365_a()
	{
		Set<Item> items = new LinkedHashSet<>();
		List<ItemStack> stacks = new ArrayList<>();
		for (Object v : values)
			if (v instanceof ItemStack)
				stacks.add((ItemStack) v);
			else
				for (Item i : ((ITag<Item>) v).func_230236_b_())
					if (items.add(i))
						stacks.add(new ItemStack(i));
		return stacks.toArray(new ItemStack[0]);
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean test(ItemStack stack)
	{
		if (stack == null)
			return false;
		if (values.isEmpty())
			return stack.func_190926_b();
		for (Object v : values)
			if (v instanceof ItemStack ? ((ItemStack) v).func_77973_b() == stack.func_77973_b() : !stack.func_190926_b() && ((ITag<Item>) v).func_230235_a_(stack.func_77973_b()))
				return true;
		return false;
	}

	public JsonElement func_200304_c()
	{
		JsonArray array = new JsonArray();
		for (Object v : values)
		{
			JsonObject o = new JsonObject();
			if (v instanceof ItemStack)
				o.addProperty("item", ((ItemStack) v).func_77973_b().getRegistryName().toString());
			else
				o.addProperty("tag", ((ITag.INamedTag<?>) v).func_230234_a_().toString());
			array.add(o);
		}
		return array.size() == 1 ? array.get(0) : array;
	}

	public static Ingredient func_199802_a(JsonElement json)
	{
		if (json == null || json.isJsonNull())
			throw new JsonSyntaxException("Item cannot be null");
		List<Object> values = new ArrayList<>();
		if (json.isJsonArray())
		{
			for (JsonElement e : json.getAsJsonArray())
				values.add(value(e.getAsJsonObject()));
			if (values.isEmpty())
				throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
		}
		else
			values.add(value(json.getAsJsonObject()));
		return new Ingredient(values);
	}

	private static Object value(JsonObject json)
	{
		// An entry holding both item and tag is read as an item here, where Minecraft rejects such
		// an entry.
		if (json.has("item"))
		{
			ResourceLocation id = new ResourceLocation(json.get("item").getAsString());
			if (!ForgeRegistries.ITEMS.containsKey(id))
				throw new JsonSyntaxException("Unknown item '" + id + "'");
			return new ItemStack(ForgeRegistries.ITEMS.getValue(id));
		}
		// An unknown tag is kept as an optional tag instead of failing the parse as it does in
		// Minecraft.
		if (json.has("tag"))
			return ItemTags.createOptional(new ResourceLocation(json.get("tag").getAsString()));
		throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
	}

	public void func_199564_a(PacketBuffer buffer)
	{
		ItemStack[] stacks = func_193365_a();
		buffer.func_150787_b(stacks.length);
		for (ItemStack s : stacks)
			buffer.func_150788_a(s);
	}

	public static Ingredient func_199566_b(PacketBuffer buffer)
	{
		int n = buffer.func_150792_a();
		ItemStack[] stacks = new ItemStack[n];
		for (int i = 0; i < n; i++)
			stacks[i] = buffer.func_150791_c();
		return func_193369_a(stacks);
	}
}
