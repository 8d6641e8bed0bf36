// Stand-in for Minecraft's LootTable: pools of weighted item entries as the data pack's JSON gives them (of the functions only set_count).
package net.minecraft.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable
{
	public static final LootTable field_186464_a = new LootTable(new JsonArray());
	private final JsonArray pools;

	LootTable(JsonArray pools)
	{
		this.pools = pools;
	}

	/**
	 * Conditions, bonus_rolls, quality and entry types are never read, so every entry is taken as
	 * one item by its name. Minecraft tests conditions and handles tag, table and empty entries.
	 */
	public List<ItemStack> func_216113_a(LootContext context)
	{
		Random rand = context.func_216032_b();
		List<ItemStack> items = new ArrayList<>();
		for (JsonElement p : pools)
		{
			JsonArray entries = p.getAsJsonObject().getAsJsonArray("entries");
			int total = 0;
			for (JsonElement e : entries)
				total += JSONUtils.func_151208_a(e.getAsJsonObject(), "weight", 1);
			for (int rolls = range(p.getAsJsonObject().get("rolls"), rand); rolls > 0; rolls--)
			{
				int pick = rand.nextInt(total);
				for (JsonElement e : entries)
					if ((pick -= JSONUtils.func_151208_a(e.getAsJsonObject(), "weight", 1)) < 0)
					{
						items.add(item(e.getAsJsonObject(), rand));
						break;
					}
			}
		}
		return items;
	}

	// Each stack goes into a random empty slot.
	public void func_216118_a(IInventory inventory, LootContext context)
	{
		List<Integer> slots = new ArrayList<>();
		for (int i = 0; i < inventory.func_70302_i_(); i++)
			if (inventory.func_70301_a(i).func_190926_b())
				slots.add(i);
		Collections.shuffle(slots, context.func_216032_b());
		for (ItemStack stack : func_216113_a(context))
			if (!slots.isEmpty())
				inventory.func_70299_a(slots.remove(slots.size() - 1), stack);
	}

	private static ItemStack item(JsonObject entry, Random rand)
	{
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(JSONUtils.func_151200_h(entry, "name"))));
		if (entry.has("functions"))
			for (JsonElement f : entry.getAsJsonArray("functions"))
				if (new ResourceLocation(JSONUtils.func_151200_h(f.getAsJsonObject(), "function")).equals(new ResourceLocation("set_count")))
					stack.func_190920_e(range(f.getAsJsonObject().get("count"), rand));
		return stack;
	}

	// A number, or {"min", "max"} rolled between both ends, as the game's RandomValueRange.
	private static int range(JsonElement json, Random rand)
	{
		if (json.isJsonPrimitive())
			return json.getAsInt();
		int min = (int) Math.floor(json.getAsJsonObject().get("min").getAsFloat());
		int max = (int) Math.floor(json.getAsJsonObject().get("max").getAsFloat());
		return MathHelper.func_76136_a(rand, min, max);
	}
}
