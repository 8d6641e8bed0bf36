// Stand-in for Forge's BlockStateProvider: writes assets/<ns>/blockstates/*.json and the block models it builds.
package net.minecraftforge.client.model.generators;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements IDataProvider
{
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
	private final DataGenerator generator;
	private final BlockModelProvider blockModels;
	private final Map<Block, Object> registeredBlocks = new LinkedHashMap<>();

	public BlockStateProvider(DataGenerator generator, String modid, ExistingFileHelper existingFileHelper)
	{
		this.generator = generator;
		this.blockModels = new BlockModelProvider(generator, modid, existingFileHelper)
		{
			@Override
			protected void registerModels()
			{
			}
		};
	}

	protected abstract void registerStatesAndModels();

	@Override
	public void func_200398_a(DirectoryCache cache) throws IOException
	{
		blockModels.clear();
		registeredBlocks.clear();
		registerStatesAndModels();
		// Only block models are written; Forge's provider also clears and generates an item model
		// provider here.
		blockModels.generateAll(cache);
		for (Map.Entry<Block, Object> e : registeredBlocks.entrySet())
		{
			Object state = e.getValue();
			JsonObject json;
			if (state instanceof VariantBlockStateBuilder)
				json = ((VariantBlockStateBuilder) state).toJson();
			else
			{
				json = new JsonObject();
				json.add("multipart", (JsonArray) state);
			}
			ResourceLocation id = e.getKey().getRegistryName();
			IDataProvider.func_218426_a(GSON, cache, json, generator.func_200391_b().resolve("assets/" + id.func_110624_b() + "/blockstates/" + id.func_110623_a() + ".json"));
		}
	}

	public BlockModelProvider models()
	{
		return blockModels;
	}

	private static String name(Block block)
	{
		return block.getRegistryName().func_110623_a();
	}

	public ResourceLocation blockTexture(Block block)
	{
		ResourceLocation id = block.getRegistryName();
		return new ResourceLocation(id.func_110624_b(), ModelProvider.BLOCK_FOLDER + "/" + id.func_110623_a());
	}

	public VariantBlockStateBuilder getVariantBuilder(Block block)
	{
		return (VariantBlockStateBuilder) registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new);
	}

	private JsonArray getMultipart(Block block)
	{
		return (JsonArray) registeredBlocks.computeIfAbsent(block, b -> new JsonArray());
	}

	private static ConfiguredModel model(ModelFile model, int x, int y, boolean uvLock)
	{
		return new ConfiguredModel(model, x, y, uvLock, 1);
	}

	private static void part(JsonArray parts, ConfiguredModel model, String... when)
	{
		JsonObject part = new JsonObject();
		if (when.length > 0)
		{
			JsonObject cond = new JsonObject();
			for (int i = 0; i < when.length; i += 2)
				cond.addProperty(when[i], when[i + 1]);
			part.add("when", cond);
		}
		part.add("apply", model.toJSON(false));
		parts.add(part);
	}

	private static int angle(String direction)
	{
		switch (direction)
		{
			case "west":
				return 90;
			case "north":
				return 180;
			case "east":
				return 270;
			default:
				return 0;
		}
	}

	public void simpleBlock(Block block)
	{
		simpleBlock(block, models().cubeAll(name(block), blockTexture(block)));
	}

	public void simpleBlock(Block block, ModelFile model)
	{
		getVariantBuilder(block).setModels("", new ConfiguredModel(model));
	}

	public void horizontalBlock(Block block, ResourceLocation side, ResourceLocation front, ResourceLocation top)
	{
		horizontalBlock(block, models().orientable(name(block), side, front, top), 180);
	}

	public void horizontalBlock(Block block, ModelFile model, int angleOffset)
	{
		getVariantBuilder(block).forAllValues(v -> new ConfiguredModel[]{model(model, 0, (angle(v.get("facing")) + angleOffset) % 360, false)});
	}

	public void logBlock(RotatedPillarBlock block)
	{
		ResourceLocation side = blockTexture(block);
		ResourceLocation end = new ResourceLocation(side.func_110624_b(), side.func_110623_a() + "_top");
		ModelFile vertical = models().cubeColumn(name(block), side, end);
		ModelFile horizontal = models().cubeColumnHorizontal(name(block) + "_horizontal", side, end);
		getVariantBuilder(block).setModels("axis=y", new ConfiguredModel(vertical)).setModels("axis=z", model(horizontal, 90, 0, false)).setModels("axis=x", model(horizontal, 90, 90, false));
	}

	public void stairsBlock(StairsBlock block, ResourceLocation texture)
	{
		String baseName = block.getRegistryName().toString();
		ModelFile stairs = models().stairs(baseName, texture, texture, texture);
		ModelFile inner = models().stairsInner(baseName + "_inner", texture, texture, texture);
		ModelFile outer = models().stairsOuter(baseName + "_outer", texture, texture, texture);
		getVariantBuilder(block).forAllValues(v ->
		{
			String shape = v.get("shape");
			boolean top = v.get("half").equals("top");
			int y = angle(v.get("facing")) + 90;
			if (shape.equals("inner_left") || shape.equals("outer_left"))
				y += 270;
			if (!shape.equals("straight") && top)
				y += 90;
			y %= 360;
			ModelFile model = shape.equals("straight") ? stairs : shape.startsWith("inner") ? inner : outer;
			return new ConfiguredModel[]{model(model, top ? 180 : 0, y, y != 0 || top)};
		}, "waterlogged");
	}

	public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture)
	{
		ModelFile bottom = models().slab(name(block), texture, texture, texture);
		ModelFile top = models().slabTop(name(block) + "_top", texture, texture, texture);
		getVariantBuilder(block).setModels("type=bottom", new ConfiguredModel(bottom)).setModels("type=top", new ConfiguredModel(top)).setModels("type=double", new ConfiguredModel(models().getExistingFile(doubleslab)));
	}

	public void fenceBlock(FenceBlock block, ResourceLocation texture)
	{
		String baseName = block.getRegistryName().toString();
		ModelFile side = models().fenceSide(baseName + "_side", texture);
		JsonArray parts = getMultipart(block);
		part(parts, new ConfiguredModel(models().fencePost(baseName + "_post", texture)));
		for (String dir : new String[]{"north", "south", "west", "east"})
			part(parts, model(side, 0, (angle(dir) + 180) % 360, true), dir, "true");
	}

	public void fenceGateBlock(FenceGateBlock block, ResourceLocation texture)
	{
		String baseName = block.getRegistryName().toString();
		ModelFile gate = models().fenceGate(baseName, texture);
		ModelFile gateOpen = models().fenceGateOpen(baseName + "_open", texture);
		ModelFile gateWall = models().fenceGateWall(baseName + "_wall", texture);
		ModelFile gateWallOpen = models().fenceGateWallOpen(baseName + "_wall_open", texture);
		getVariantBuilder(block).forAllValues(v ->
		{
			boolean wall = v.get("in_wall").equals("true");
			ModelFile model = v.get("open").equals("true") ? (wall ? gateWallOpen : gateOpen) : (wall ? gateWall : gate);
			return new ConfiguredModel[]{model(model, 0, angle(v.get("facing")), true)};
		}, "powered");
	}

	public void wallBlock(WallBlock block, ResourceLocation texture)
	{
		String baseName = block.getRegistryName().toString();
		ModelFile side = models().wallSide(baseName + "_side", texture);
		ModelFile sideTall = models().wallSideTall(baseName + "_side_tall", texture);
		JsonArray parts = getMultipart(block);
		part(parts, new ConfiguredModel(models().wallPost(baseName + "_post", texture)), "up", "true");
		for (String dir : new String[]{"east", "north", "south", "west"})
		{
			int y = (angle(dir) + 180) % 360;
			part(parts, model(side, 0, y, true), dir, "low");
			part(parts, model(sideTall, 0, y, true), dir, "tall");
		}
	}

	public void doorBlock(DoorBlock block, ResourceLocation bottom, ResourceLocation top)
	{
		String baseName = block.getRegistryName().toString();
		ModelFile bottomLeft = models().doorBottomLeft(baseName + "_bottom", bottom, top);
		ModelFile bottomRight = models().doorBottomRight(baseName + "_bottom_hinge", bottom, top);
		ModelFile topLeft = models().doorTopLeft(baseName + "_top", bottom, top);
		ModelFile topRight = models().doorTopRight(baseName + "_top_hinge", bottom, top);
		getVariantBuilder(block).forAllValues(v ->
		{
			int y = angle(v.get("facing")) + 90;
			boolean rightHinge = v.get("hinge").equals("right");
			boolean open = v.get("open").equals("true");
			boolean right = rightHinge ^ open;
			if (open)
				y += 90;
			if (rightHinge && open)
				y += 180;
			ModelFile model = v.get("half").equals("lower") ? (right ? bottomRight : bottomLeft) : (right ? topRight : topLeft);
			return new ConfiguredModel[]{model(model, 0, y % 360, false)};
		}, "powered");
	}

	public void trapdoorBlock(TrapDoorBlock block, ResourceLocation texture, boolean orientable)
	{
		String baseName = block.getRegistryName().toString();
		ModelFile bottom = orientable ? models().trapdoorOrientableBottom(baseName + "_bottom", texture) : models().trapdoorBottom(baseName + "_bottom", texture);
		ModelFile top = orientable ? models().trapdoorOrientableTop(baseName + "_top", texture) : models().trapdoorTop(baseName + "_top", texture);
		ModelFile open = orientable ? models().trapdoorOrientableOpen(baseName + "_open", texture) : models().trapdoorOpen(baseName + "_open", texture);
		getVariantBuilder(block).forAllValues(v ->
		{
			int x = 0;
			int y = angle(v.get("facing")) + 180;
			boolean isOpen = v.get("open").equals("true");
			boolean isTop = v.get("half").equals("top");
			if (orientable && isOpen && isTop)
			{
				x += 180;
				y += 180;
			}
			if (!orientable && !isOpen)
				y = 0;
			return new ConfiguredModel[]{model(isOpen ? open : isTop ? top : bottom, x, y % 360, false)};
		}, "powered", "waterlogged");
	}
}
