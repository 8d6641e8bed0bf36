// Stand-in for Minecraft's ShapelessRecipe (ingredients anywhere in the crafting grid).
package net.minecraft.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ShapelessRecipe implements ICraftingRecipe
{
	private final ResourceLocation id;
	private final ItemStack result;
	private final NonNullList<Ingredient> ingredients;

	/**
	 * The group is dropped, so func_193358_e gives "" and func_192400_c an empty list, unlike
	 * Minecraft.
	 */
	public ShapelessRecipe(ResourceLocation id, String group, ItemStack result, NonNullList<Ingredient> ingredients)
	{
		this.id = id;
		this.result = result;
		this.ingredients = ingredients;
	}

	@Override
	public boolean func_77569_a(CraftingInventory inv, World world)
	{
		List<ItemStack> stacks = new ArrayList<>();
		for (int i = 0; i < inv.func_70302_i_(); i++)
			if (!inv.func_70301_a(i).func_190926_b())
				stacks.add(inv.func_70301_a(i));
		return stacks.size() == ingredients.size() && assign(stacks, new boolean[stacks.size()], 0);
	}

	private boolean assign(List<ItemStack> stacks, boolean[] used, int ing)
	{
		if (ing == ingredients.size())
			return true;
		for (int i = 0; i < stacks.size(); i++)
			if (!used[i] && ingredients.get(ing).test(stacks.get(i)))
			{
				used[i] = true;
				if (assign(stacks, used, ing + 1))
					return true;
				used[i] = false;
			}
		return false;
	}

	@Override
	public ItemStack func_77572_b(CraftingInventory inv)
	{
		return result.func_77946_l();
	}

	@Override
	public boolean func_194133_a(int width, int height)
	{
		return width * height >= ingredients.size();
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
		return IRecipeSerializer.field_222158_b;
	}

	public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<ShapelessRecipe>
	{
		@Override
		public ShapelessRecipe func_199425_a_(ResourceLocation id, JsonObject json)
		{
			NonNullList<Ingredient> ingredients = NonNullList.func_191196_a();
			// An empty or oversized ingredient list is accepted and empty ingredients are kept;
			// Minecraft rejects the first two and drops the last.
			for (JsonElement e : JSONUtils.func_151214_t(json, "ingredients"))
				ingredients.add(Ingredient.func_199802_a(e));
			return new ShapelessRecipe(id, JSONUtils.func_151219_a(json, "group", ""), ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "result")), ingredients);
		}

		/**
		 * Returns null and reads nothing from the packet.
		 */
		@Override
		public ShapelessRecipe func_199426_a_(ResourceLocation id, PacketBuffer buffer)
		{
			return null;
		}

		@Override
		public void func_199427_a_(PacketBuffer buffer, ShapelessRecipe recipe)
		{
		}
	}
}
