// Stand-in for Minecraft's RecipeManager (the one manager holding the data pack's recipes).
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.registries.ForgeRegistries;
import org.apache.logging.log4j.LogManager;

public class RecipeManager
{
	/**
	 * One static instance for the whole program, unlike Minecraft, where the server's data pack
	 * loading owns its recipe manager.
	 */
	private static final RecipeManager INSTANCE = new RecipeManager();
	private final Map<ResourceLocation, IRecipe<?>> recipes = new LinkedHashMap<>();

	public static RecipeManager get()
	{
		return INSTANCE;
	}

	public void load(Map<ResourceLocation, JsonObject> jsons)
	{
		recipes.clear();
		for (Map.Entry<ResourceLocation, JsonObject> e : jsons.entrySet())
		{
			JsonObject json = e.getValue();
			try
			{
				if (json.has("conditions") && !CraftingHelper.processConditions(json, "conditions"))
					continue;
				String type = JSONUtils.func_151200_h(json, "type");
				IRecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
				if (serializer == null)
					throw new IllegalArgumentException("Invalid or unsupported recipe type '" + type + "'");
				add(serializer.func_199425_a_(e.getKey(), json));
			}
			catch (RuntimeException ex)
			{
				LogManager.getLogger().error("Parsing error loading recipe {}: {}", e.getKey(), ex.getMessage());
			}
		}
		LogManager.getLogger().info("Loaded {} recipes", recipes.size());
	}

	public void add(IRecipe<?> recipe)
	{
		recipes.put(recipe.func_199560_c(), recipe);
	}

	public Collection<IRecipe<?>> func_199510_b()
	{
		return recipes.values();
	}

	/**
	 * Returns null for an unknown id, where Minecraft's lookup by id returns an Optional.
	 */
	public IRecipe<?> byId(ResourceLocation id)
	{
		return recipes.get(id);
	}

	@SuppressWarnings("unchecked")
	public <C extends IInventory, T extends IRecipe<C>> List<T> func_241447_a_(IRecipeType<T> type)
	{
		return recipes.values().stream().filter(r -> r.func_222127_g() == type).map(r -> (T) r).collect(Collectors.toList());
	}

	/**
	 * Keeps load order, while Minecraft sorts these matches by the result's translation key.
	 */
	public <C extends IInventory, T extends IRecipe<C>> List<T> func_215370_b(IRecipeType<T> type, C inv, World world)
	{
		List<T> list = new ArrayList<>();
		for (T r : this.<C, T>func_241447_a_(type))
			if (r.func_77569_a(inv, world))
				list.add(r);
		return list;
	}

	public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inv, World world)
	{
		return func_215370_b(type, inv, world).stream().findFirst();
	}
}
