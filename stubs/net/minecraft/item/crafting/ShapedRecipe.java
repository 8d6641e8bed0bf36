// Stand-in for Minecraft's ShapedRecipe (a pattern in the crafting grid).
package net.minecraft.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ShapedRecipe implements ICraftingRecipe
{
	private final ResourceLocation id;
	private final int width, height;
	private final NonNullList<Ingredient> ingredients;
	private final ItemStack result;

	/**
	 * The group is not stored, so func_193358_e gives "" and func_192400_c an empty list;
	 * Minecraft returns the group and the grid's ingredients.
	 */
	public ShapedRecipe(ResourceLocation id, String group, int width, int height, NonNullList<Ingredient> ingredients, ItemStack result)
	{
		this.id = id;
		this.width = width;
		this.height = height;
		this.ingredients = ingredients;
		this.result = result;
	}

	public static ItemStack func_199798_a(JsonObject json)
	{
		ResourceLocation id = new ResourceLocation(JSONUtils.func_151200_h(json, "item"));
		if (!ForgeRegistries.ITEMS.containsKey(id))
			throw new JsonSyntaxException("Unknown item '" + id + "'");
		return new ItemStack(ForgeRegistries.ITEMS.getValue(id), JSONUtils.func_151208_a(json, "count", 1));
	}

	@Override
	public boolean func_77569_a(CraftingInventory inv, World world)
	{
		int gw = inv.func_174922_i(), gh = inv.func_174923_h();
		for (int x = 0; x <= gw - width; x++)
			for (int y = 0; y <= gh - height; y++)
				if (matches(inv, gw, gh, x, y, true) || matches(inv, gw, gh, x, y, false))
					return true;
		return false;
	}

	private boolean matches(CraftingInventory inv, int gw, int gh, int ox, int oy, boolean mirror)
	{
		for (int x = 0; x < gw; x++)
			for (int y = 0; y < gh; y++)
			{
				int rx = x - ox, ry = y - oy;
				Ingredient ing = Ingredient.field_193370_a;
				if (rx >= 0 && ry >= 0 && rx < width && ry < height)
					ing = ingredients.get((mirror ? width - rx - 1 : rx) + ry * width);
				if (!ing.test(inv.func_70301_a(x + y * gw)))
					return false;
			}
		return true;
	}

	@Override
	public ItemStack func_77572_b(CraftingInventory inv)
	{
		return result.func_77946_l();
	}

	@Override
	public boolean func_194133_a(int w, int h)
	{
		return w >= width && h >= height;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return result;
	}

	@Override
	public ResourceLocation func_199560_c()
	{
		return id;
	}

	@Override
	public IRecipeSerializer<?> func_199559_b()
	{
		return IRecipeSerializer.field_222157_a;
	}

	public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<ShapedRecipe>
	{
		@Override
		public ShapedRecipe func_199425_a_(ResourceLocation id, JsonObject json)
		{
			Map<String, Ingredient> keys = new HashMap<>();
			for (Map.Entry<String, JsonElement> e : JSONUtils.func_152754_s(json, "key").entrySet())
				keys.put(e.getKey(), Ingredient.func_199802_a(e.getValue()));
			// Silently overwrites any ' ' entry in the key, where Minecraft rejects ' ' as a key
			// symbol.
			keys.put(" ", Ingredient.field_193370_a);
			List<String> rows = new ArrayList<>();
			// Row count and row widths go unchecked here; Minecraft rejects more than three rows
			// or rows of uneven width.
			for (JsonElement e : JSONUtils.func_151214_t(json, "pattern"))
				rows.add(e.getAsString());
			int first = Integer.MAX_VALUE, last = -1, top = -1, bottom = -1;
			for (int r = 0; r < rows.size(); r++)
			{
				String row = rows.get(r);
				String trimmed = row.trim();
				if (trimmed.isEmpty())
					continue;
				if (top < 0)
					top = r;
				bottom = r;
				first = Math.min(first, row.indexOf(trimmed.charAt(0)));
				last = Math.max(last, row.lastIndexOf(trimmed.charAt(trimmed.length() - 1)));
			}
			int w = last - first + 1, h = bottom - top + 1;
			NonNullList<Ingredient> ingredients = NonNullList.func_191197_a(w * h, Ingredient.field_193370_a);
			for (int y = 0; y < h; y++)
				for (int x = 0; x < w; x++)
				{
					String row = rows.get(top + y);
					String c = first + x < row.length() ? row.substring(first + x, first + x + 1) : " ";
					Ingredient ing = keys.get(c);
					if (ing == null)
						throw new JsonSyntaxException("Pattern references symbol '" + c + "' but it's not defined in the key");
					ingredients.set(x + y * w, ing);
				}
			// Key symbols that the pattern never uses pass silently here; Minecraft rejects them.
			return new ShapedRecipe(id, JSONUtils.func_151219_a(json, "group", ""), w, h, ingredients, func_199798_a(JSONUtils.func_152754_s(json, "result")));
		}

		/**
		 * Returns null instead of reading the recipe from the packet.
		 */
		@Override
		public ShapedRecipe func_199426_a_(ResourceLocation id, PacketBuffer buffer)
		{
			return null;
		}

		/**
		 * Writes nothing to the packet, unlike Minecraft.
		 */
		@Override
		public void func_199427_a_(PacketBuffer buffer, ShapedRecipe recipe)
		{
		}
	}
}
