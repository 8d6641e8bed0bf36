// Stand-in for Minecraft's RecipeProvider: writes each recipe and its unlock advancement under data/<ns>/.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.criterion.ImpossibleTrigger;
import net.minecraft.util.ResourceLocation;

public class RecipeProvider implements IDataProvider
{
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	protected final DataGenerator generator;

	public RecipeProvider(DataGenerator generator)
	{
		this.generator = generator;
	}

	@Override
	public void func_200398_a(DirectoryCache cache) throws IOException
	{
		Path out = generator.func_200391_b();
		Set<ResourceLocation> ids = new HashSet<>();
		try
		{
			func_200404_a(recipe ->
			{
				ResourceLocation id = recipe.func_200442_b();
				if (!ids.add(id))
					throw new IllegalStateException("Duplicate recipe " + id);
				try
				{
					IDataProvider.func_218426_a(GSON, cache, recipe.func_200441_a(), out.resolve("data/" + id.func_110624_b() + "/recipes/" + id.func_110623_a() + ".json"));
					IDataProvider.func_218426_a(GSON, cache, recipe.func_200440_c(), out.resolve("data/" + id.func_110624_b() + "/advancements/" + recipe.func_200443_d().func_110623_a() + ".json"));
				}
				catch (IOException e)
				{
					// Rethrows, unlike Minecraft, which logs the failure and carries on with the
					// next recipe.
					throw new UncheckedIOException(e);
				}
			});
		}
		catch (UncheckedIOException e)
		{
			throw e.getCause();
		}
		IDataProvider.func_218426_a(GSON, cache, Advancement.Builder.func_200278_a().func_200275_a("impossible", new ImpossibleTrigger.Instance()).func_200273_b(), out.resolve("data/minecraft/advancements/recipes/root.json"));
	}

	/**
	 * Adds no recipes, unlike Minecraft, which lists the vanilla recipes here.
	 */
	protected void func_200404_a(Consumer<IFinishedRecipe> consumer)
	{
	}

	@Override
	public String func_200397_b()
	{
		return "Recipes";
	}
}
