// Stand-in for Minecraft's CookingRecipeSerializer (JSON reader of the furnace-like recipes).
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class CookingRecipeSerializer<T extends AbstractCookingRecipe> extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<T>
{
	private final int defaultCookTime;
	private final CookingRecipeSerializer.IFactory<T> factory;

	public CookingRecipeSerializer(CookingRecipeSerializer.IFactory<T> factory, int defaultCookTime)
	{
		this.defaultCookTime = defaultCookTime;
		this.factory = factory;
	}

	@Override
	public T func_199425_a_(ResourceLocation id, JsonObject json)
	{
		Ingredient ingredient = Ingredient.func_199802_a(json.get("ingredient"));
		ItemStack result;
		if (json.get("result").isJsonObject())
			result = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "result"));
		else
		{
			ResourceLocation name = new ResourceLocation(JSONUtils.func_151200_h(json, "result"));
			if (!ForgeRegistries.ITEMS.containsKey(name))
				throw new IllegalStateException("Item: " + name + " does not exist");
			result = new ItemStack(ForgeRegistries.ITEMS.getValue(name));
		}
		return factory.create(id, JSONUtils.func_151219_a(json, "group", ""), ingredient, result, JSONUtils.func_151221_a(json, "experience", 0.0F), JSONUtils.func_151208_a(json, "cookingtime", defaultCookTime));
	}

	/**
	 * Returns null instead of reading the recipe from the packet, as Minecraft does.
	 */
	@Override
	public T func_199426_a_(ResourceLocation id, PacketBuffer buffer)
	{
		return null;
	}

	/**
	 * Writes nothing, where Minecraft writes the group, ingredient, result, experience and cook
	 * time.
	 */
	@Override
	public void func_199427_a_(PacketBuffer buffer, T recipe)
	{
	}

	public interface IFactory<T extends AbstractCookingRecipe>
	{
		T create(ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookTime);
	}
}
