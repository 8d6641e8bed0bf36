// Stand-in for Forge's ModelProvider: builds models by name and writes assets/<ns>/models/<folder>/<name>.json.
package net.minecraftforge.client.model.generators;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements IDataProvider
{
	public static final String BLOCK_FOLDER = "block";
	public static final String ITEM_FOLDER = "item";
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
	protected final DataGenerator generator;
	protected final String modid;
	protected final String folder;
	protected final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
	protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();
	public final ExistingFileHelper existingFileHelper;

	protected ModelProvider(DataGenerator generator, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory, ExistingFileHelper existingFileHelper)
	{
		this.generator = generator;
		this.modid = modid;
		this.folder = folder;
		this.factory = factory;
		this.existingFileHelper = existingFileHelper;
	}

	protected abstract void registerModels();

	public T getBuilder(String path)
	{
		ResourceLocation loc = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
		if (!loc.func_110623_a().contains("/"))
			loc = new ResourceLocation(loc.func_110624_b(), folder + "/" + loc.func_110623_a());
		return generatedModels.computeIfAbsent(loc, l -> factory.apply(l, existingFileHelper));
	}

	protected ResourceLocation mcLoc(String name)
	{
		return new ResourceLocation(name);
	}

	/**
	 * Forge's version asserts through the ExistingFileHelper that the model exists and throws if
	 * not; this stub returns an unchecked reference to any location.
	 */
	public ModelFile.UncheckedModelFile getExistingFile(ResourceLocation path)
	{
		return new ModelFile.UncheckedModelFile(path.func_110623_a().contains("/") ? path : new ResourceLocation(path.func_110624_b(), folder + "/" + path.func_110623_a()));
	}

	public T withExistingParent(String name, String parent)
	{
		return withExistingParent(name, mcLoc(parent));
	}

	public T withExistingParent(String name, ResourceLocation parent)
	{
		return getBuilder(name).parent(getExistingFile(parent));
	}

	public T singleTexture(String name, String parent, String textureKey, ResourceLocation texture)
	{
		return singleTexture(name, mcLoc(parent), textureKey, texture);
	}

	public T singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture)
	{
		return withExistingParent(name, parent).texture(textureKey, texture);
	}

	private T block(String name, String parent, String key, ResourceLocation texture)
	{
		return singleTexture(name, BLOCK_FOLDER + "/" + parent, key, texture);
	}

	private T sideBottomTop(String name, String parent, ResourceLocation side, ResourceLocation bottom, ResourceLocation top)
	{
		return withExistingParent(name, BLOCK_FOLDER + "/" + parent).texture("side", side).texture("bottom", bottom).texture("top", top);
	}

	private T door(String name, String parent, ResourceLocation bottom, ResourceLocation top)
	{
		return withExistingParent(name, BLOCK_FOLDER + "/" + parent).texture("bottom", bottom).texture("top", top);
	}

	public T cubeAll(String name, ResourceLocation texture)
	{
		return block(name, "cube_all", "all", texture);
	}

	public T cubeColumn(String name, ResourceLocation side, ResourceLocation end)
	{
		return withExistingParent(name, BLOCK_FOLDER + "/cube_column").texture("side", side).texture("end", end);
	}

	public T cubeColumnHorizontal(String name, ResourceLocation side, ResourceLocation end)
	{
		return withExistingParent(name, BLOCK_FOLDER + "/cube_column_horizontal").texture("side", side).texture("end", end);
	}

	public T orientable(String name, ResourceLocation side, ResourceLocation front, ResourceLocation top)
	{
		return withExistingParent(name, BLOCK_FOLDER + "/orientable").texture("side", side).texture("front", front).texture("top", top);
	}

	public T cross(String name, ResourceLocation cross)
	{
		return block(name, "cross", "cross", cross);
	}

	public T crop(String name, ResourceLocation crop)
	{
		return block(name, "crop", "crop", crop);
	}

	public T stairs(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top)
	{
		return sideBottomTop(name, "stairs", side, bottom, top);
	}

	public T stairsInner(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top)
	{
		return sideBottomTop(name, "inner_stairs", side, bottom, top);
	}

	public T stairsOuter(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top)
	{
		return sideBottomTop(name, "outer_stairs", side, bottom, top);
	}

	public T slab(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top)
	{
		return sideBottomTop(name, "slab", side, bottom, top);
	}

	public T slabTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top)
	{
		return sideBottomTop(name, "slab_top", side, bottom, top);
	}

	public T fencePost(String name, ResourceLocation texture)
	{
		return block(name, "fence_post", "texture", texture);
	}

	public T fenceSide(String name, ResourceLocation texture)
	{
		return block(name, "fence_side", "texture", texture);
	}

	public T fenceGate(String name, ResourceLocation texture)
	{
		return block(name, "template_fence_gate", "texture", texture);
	}

	public T fenceGateOpen(String name, ResourceLocation texture)
	{
		return block(name, "template_fence_gate_open", "texture", texture);
	}

	public T fenceGateWall(String name, ResourceLocation texture)
	{
		return block(name, "template_fence_gate_wall", "texture", texture);
	}

	public T fenceGateWallOpen(String name, ResourceLocation texture)
	{
		return block(name, "template_fence_gate_wall_open", "texture", texture);
	}

	public T wallPost(String name, ResourceLocation wall)
	{
		return block(name, "template_wall_post", "wall", wall);
	}

	public T wallSide(String name, ResourceLocation wall)
	{
		return block(name, "template_wall_side", "wall", wall);
	}

	public T wallSideTall(String name, ResourceLocation wall)
	{
		return block(name, "template_wall_side_tall", "wall", wall);
	}

	public T wallInventory(String name, ResourceLocation wall)
	{
		return block(name, "wall_inventory", "wall", wall);
	}

	public T doorBottomLeft(String name, ResourceLocation bottom, ResourceLocation top)
	{
		return door(name, "door_bottom", bottom, top);
	}

	public T doorBottomRight(String name, ResourceLocation bottom, ResourceLocation top)
	{
		return door(name, "door_bottom_rh", bottom, top);
	}

	public T doorTopLeft(String name, ResourceLocation bottom, ResourceLocation top)
	{
		return door(name, "door_top", bottom, top);
	}

	public T doorTopRight(String name, ResourceLocation bottom, ResourceLocation top)
	{
		return door(name, "door_top_rh", bottom, top);
	}

	public T trapdoorBottom(String name, ResourceLocation texture)
	{
		return block(name, "template_trapdoor_bottom", "texture", texture);
	}

	public T trapdoorTop(String name, ResourceLocation texture)
	{
		return block(name, "template_trapdoor_top", "texture", texture);
	}

	public T trapdoorOpen(String name, ResourceLocation texture)
	{
		return block(name, "template_trapdoor_open", "texture", texture);
	}

	public T trapdoorOrientableBottom(String name, ResourceLocation texture)
	{
		return block(name, "template_orientable_trapdoor_bottom", "texture", texture);
	}

	public T trapdoorOrientableTop(String name, ResourceLocation texture)
	{
		return block(name, "template_orientable_trapdoor_top", "texture", texture);
	}

	public T trapdoorOrientableOpen(String name, ResourceLocation texture)
	{
		return block(name, "template_orientable_trapdoor_open", "texture", texture);
	}

	void clear()
	{
		generatedModels.clear();
	}

	void generateAll(DirectoryCache cache) throws IOException
	{
		for (T model : generatedModels.values())
		{
			ResourceLocation loc = model.getLocation();
			// Forge wraps a failed write in a RuntimeException; here the IOException itself
			// propagates out of the provider's run and skips the remaining models.
			IDataProvider.func_218426_a(GSON, cache, model.toJson(), generator.func_200391_b().resolve("assets/" + loc.func_110624_b() + "/models/" + loc.func_110623_a() + ".json"));
		}
	}

	@Override
	public void func_200398_a(DirectoryCache cache) throws IOException
	{
		clear();
		registerModels();
		generateAll(cache);
	}
}
