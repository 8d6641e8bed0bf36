/*
 * Writes the JSON resource files for one block: an item model, one or more block models and a
 * blockstate. Each file is built as nested maps and passed to the inherited write method together
 * with a target file in the matching folder. generate is the entry point: it rejects a null block
 * and then runs the three writers in a fixed order. Each writer chooses its layout through an
 * instanceof chain in which the first matching type wins, and any block that matches none gets a
 * plain full-cube layout. The block model file names must match the model paths that the item
 * models and blockstates refer to, so renaming a suffix in one writer needs the same change in the
 * others.
 */
package de.dalrotra.mce.core.json.block;

import de.dalrotra.mce.core.block.CoreButton;
import de.dalrotra.mce.core.block.CoreDoor;
import de.dalrotra.mce.core.block.CoreFence;
import de.dalrotra.mce.core.block.CoreFenceGate;
import de.dalrotra.mce.core.block.CorePressurePlate;
import de.dalrotra.mce.core.block.CoreSlab;
import de.dalrotra.mce.core.block.CoreStairs;
import de.dalrotra.mce.core.block.CoreTempBlock;
import de.dalrotra.mce.core.block.CoreTrapdoor;
import de.dalrotra.mce.core.block.CoreWall;
import de.dalrotra.mce.core.block.tree.CoreLeaves;
import de.dalrotra.mce.core.block.tree.CoreLog;
import de.dalrotra.mce.core.block.tree.CoreSapling;
import de.dalrotra.mce.core.json.JsonGenerator;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.CropsBlock;
import net.minecraft.util.ResourceLocation;

/**
 * Holds only static methods. GSON, write and the folder getters are neither declared nor imported
 * here, so they come from JsonGenerator.
 */
public class BlockJsonGenerator extends JsonGenerator
{
	/**
	 * blockName is used verbatim as the file name stem and inside every mce: path written below.
	 * The null check puts that name in the message, so the failing block can be identified.
	 */
	public static void generate(Block block, String blockName)
	{
		if(block == null)
		{
			throw new NullPointerException("Block is null: " + blockName);
		}

		// When shouldGenerate() returns false, nothing is written, but the null check above still
		// runs.
		if(shouldGenerate())
		{
			generateItemModel(block, blockName);
			generateBlockModel(block, blockName);
			generateBlockstate(block, blockName);
		}
	}

	/**
	 * Writes one item model, <blockName>.json. Most branches only set a parent that points at a
	 * block model written by generateBlockModel, so each suffix here must match a file name there.
	 * Doors and saplings instead use the item/generated parent with a single layer0 texture.
	 */
	private static void generateItemModel(Block block, String blockName)
	{
		if(block instanceof CoreDoor)
		{
			Map<Object, Object> map = new HashMap<>();
			map.put("parent", "item/generated");
			Map<String, Object> textures = new HashMap<>();
			// Example: "oak_door_block" gives "mce:items/oak_door". replaceAll treats "_block" as
			// a pattern with no special characters and removes every occurrence.
			textures.put("layer0", "mce:items/" + blockName.replaceAll("_block", ""));
			map.put("textures", textures);

			write(map, new File(getItemModelsFolder(), blockName + ".json"));
		}
		else if(block instanceof CoreFence)
		{
			Map<Object, Object> map = new HashMap<>();
			// Points at <name>_inventory, the first of the three fence models written in
			// generateBlockModel.
			map.put("parent", "mce:block/" + blockName + "_inventory");

			write(map, new File(getItemModelsFolder(), blockName + ".json"));
		}
		else if(block instanceof CoreFenceGate)
		{
			Map<Object, Object> map = new HashMap<>();
			// Uses the closed gate model, one of the two <name>_open and <name>_closed files
			// written for gates.
			map.put("parent", "mce:block/" + blockName + "_closed");

			write(map, new File(getItemModelsFolder(), blockName + ".json"));
		}
		else if(block instanceof CoreWall)
		{
			Map<Object, Object> map = new HashMap<>();
			// generateBlockModel derives this name by stripping "wall" from "wall_inventory", so
			// "basalt_wall" also ends up with basalt_wall_inventory.json.
			map.put("parent", "mce:block/" + blockName + "_inventory");

			write(map, new File(getItemModelsFolder(), blockName + ".json"));
		}
		else if(block instanceof CoreButton)
		{
			Map<Object, Object> map = new HashMap<>();
			// For "stone_button" the button branch writes "stone_" + "button_inventory", which is
			// the same stone_button_inventory name referenced here.
			map.put("parent", "mce:block/" + blockName + "_inventory");

			write(map, new File(getItemModelsFolder(), blockName + ".json"));
		}
		else if(block instanceof CorePressurePlate)
		{
			Map<Object, Object> map = new HashMap<>();
			// The _up model is the one the blockstate uses for powered=false.
			map.put("parent", "mce:block/" + blockName + "_up");

			write(map, new File(getItemModelsFolder(), blockName + ".json"));
		}
		else if(block instanceof CoreTrapdoor)
		{
			Map<Object, Object> map = new HashMap<>();
			// Uses the trapdoor's bottom model, one of the _bottom, _top and _open files.
			map.put("parent", "mce:block/" + blockName + "_bottom");

			write(map, new File(getItemModelsFolder(), blockName + ".json"));
		}
		else if(block instanceof CropsBlock)
		{
			Map<Object, Object> map = new HashMap<>();
			// Example: "wheat_plant" gives parent "mce:item/wheat", which is an item model rather
			// than one of the per-age crop block models.
			map.put("parent", "mce:item/" + blockName.replaceAll("_plant", ""));

			write(map, new File(getItemModelsFolder(), blockName + ".json"));
		}
		else if(block instanceof CoreSlab)
		{
			Map<Object, Object> map = new HashMap<>();
			// The bottom slab model is written with an empty suffix, so it carries the plain block
			// name.
			map.put("parent", "mce:block/" + blockName);

			write(map, new File(getItemModelsFolder(), blockName + ".json"));
		}
		else if(block instanceof CoreSapling)
		{
			Map<Object, Object> map = new HashMap<>();
			map.put("parent", "item/generated");
			Map<String, Object> textures = new HashMap<>();
			// Uses the same blocks texture as the sapling's cross block model.
			textures.put("layer0", "mce:blocks/" + blockName);
			map.put("textures", textures);

			write(map, new File(getItemModelsFolder(), blockName + ".json"));
		}
		else
		{
			// Blocks without their own branch here, such as logs, leaves and stairs, point at the
			// block model named exactly like the block.
			Map<Object, Object> map = new HashMap<>();
			map.put("parent", "mce:block/" + blockName);
			write(map, new File(getItemModelsFolder(), blockName + ".json"));
		}
	}

	/**
	 * Writes the block model files. The fence, fence gate, wall, button, pressure plate, trapdoor,
	 * stairs and slab branches build their texture as <func_110624_b()>:blocks/<func_110623_a()>
	 * from getModelBlock()'s registry name, so they reuse the texture of the block they copy. The
	 * other branches use mce:blocks/ textures named after blockName.
	 */
	private static void generateBlockModel(Block block, String blockName)
	{
		if(block instanceof CoreDoor)
		{
			List<String> modelNames = new ArrayList<>();
			modelNames.add("_bottom");
			modelNames.add("_bottom_hinge");
			modelNames.add("_top");
			modelNames.add("_top_hinge");

			for(String modelName : modelNames)
			{

				Map<Object, Object> map = new HashMap<>();
				// The file keeps the "_hinge" suffix while the parent uses "_rh". For example,
				// "_bottom_hinge" gives parent "block/door_bottom_rh" and file
				// "<name>_bottom_hinge.json".
				map.put("parent", "block/door" + modelName.replace("_hinge", "_rh"));

				Map<String, Object> textures = new HashMap<>();
				// All four door models share the same two textures, <name>_bottom and <name>_top.
				textures.put("bottom", "mce:blocks/" + blockName + "_bottom");
				textures.put("top", "mce:blocks/" + blockName + "_top");
				map.put("textures", textures);

				write(map, new File(getBlockModelsFolder(), blockName + modelName + ".json"));
			}
		}
		else if(block instanceof CoreFence)
		{
			List<String> modelNames = new ArrayList<>();
			modelNames.add("_inventory");
			modelNames.add("_side");
			modelNames.add("_post");

			for(String modelName : modelNames)
			{
				Map<Object, Object> map = new HashMap<>();
				// The parents are block/fence_inventory, block/fence_side and block/fence_post.
				map.put("parent", "block/fence" + modelName);

				// getModelBlock() must return a block with a registry name. The same lookup is
				// repeated for each model name.
				ResourceLocation baseBlock = ((CoreFence) block).getModelBlock().getRegistryName();

				Map<String, Object> textures = new HashMap<>();
				textures.put("texture", baseBlock.func_110624_b() + ":blocks/" + baseBlock.func_110623_a());

				map.put("textures", textures);

				write(map, new File(getBlockModelsFolder(), blockName + modelName + ".json"));
			}
		}
		else if(block instanceof CoreFenceGate)
		{
			// Looked up once before both loops, since all four gate models share this texture.
			ResourceLocation baseBlock = ((CoreFenceGate) block).getModelBlock().getRegistryName();

			List<String> modelNames = new ArrayList<>();
			modelNames.add("_open");
			modelNames.add("_closed");

			for(String modelName : modelNames)
			{
				Map<Object, Object> map = new HashMap<>();
				map.put("parent", "block/fence_gate" + modelName);

				Map<String, Object> textures = new HashMap<>();
				textures.put("texture", baseBlock.func_110624_b() + ":blocks/" + baseBlock.func_110623_a());

				map.put("textures", textures);

				write(map, new File(getBlockModelsFolder(), blockName + modelName + ".json"));
			}

			// A second pair of gate models uses the wall_gate parents. The name is built by
			// removing "fence_gate" and then appending: "oak_fence_gate" becomes "oak_" +
			// "wall_gate_open", giving oak_wall_gate_open.json.
			modelNames = new ArrayList<>();
			modelNames.add("wall_gate_open");
			modelNames.add("wall_gate_closed");

			for(String modelName : modelNames)
			{
				Map<Object, Object> map = new HashMap<>();
				map.put("parent", "block/" + modelName);

				Map<String, Object> textures = new HashMap<>();
				textures.put("texture", baseBlock.func_110624_b() + ":blocks/" + baseBlock.func_110623_a());

				map.put("textures", textures);

				write(map, new File(getBlockModelsFolder(), blockName.replaceAll("fence_gate", "") + modelName + ".json"));
			}
		}
		else if(block instanceof CoreWall)
		{
			List<String> modelNames = new ArrayList<>();
			modelNames.add("wall_inventory");
			modelNames.add("template_wall_post");
			modelNames.add("template_wall_side");

			for(String modelName : modelNames)
			{
				Map<Object, Object> map = new HashMap<>();
				// The parents keep the full names, block/wall_inventory, block/template_wall_post
				// and block/template_wall_side. Only the file name is shortened below.
				map.put("parent", "block/" + modelName);

				ResourceLocation baseBlock = ((CoreWall) block).getModelBlock().getRegistryName();

				Map<String, Object> textures = new HashMap<>();
				textures.put("texture", baseBlock.func_110624_b() + ":blocks/" + baseBlock.func_110623_a());

				map.put("textures", textures);

				// "basalt_wall" gets basalt_wall_inventory, basalt_wall_post and basalt_wall_side.
				write(map, new File(getBlockModelsFolder(), blockName + modelName.replaceAll("(template_)?wall", "") + ".json"));
			}
		}
		else if(block instanceof CoreButton)
		{
			List<String> modelNames = new ArrayList<>();
			modelNames.add("button");
			modelNames.add("button_inventory");
			modelNames.add("button_pressed");

			for(String modelName : modelNames)
			{
				Map<Object, Object> map = new HashMap<>();
				map.put("parent", "block/" + modelName);

				ResourceLocation baseBlock = ((CoreButton) block).getModelBlock().getRegistryName();

				Map<String, Object> textures = new HashMap<>();
				textures.put("texture", baseBlock.func_110624_b() + ":blocks/" + baseBlock.func_110623_a());

				map.put("textures", textures);

				// Stripping "button" and then adding the full model name keeps one "button" in the
				// result. "stone_button" gives stone_button.json, stone_button_inventory.json and
				// stone_button_pressed.json.
				write(map, new File(getBlockModelsFolder(), blockName.replaceAll("button", "") + modelName + ".json"));
			}
		}
		else if(block instanceof CorePressurePlate)
		{
			List<String> modelNames = new ArrayList<>();
			modelNames.add("_up");
			modelNames.add("_down");

			for(String modelName : modelNames)
			{
				Map<Object, Object> map = new HashMap<>();
				// The parents are block/pressure_plate_up and block/pressure_plate_down. The files
				// <name>_up and <name>_down are the two models the blockstate branch maps to
				// powered=false and powered=true.
				map.put("parent", "block/pressure_plate" + modelName);

				ResourceLocation baseBlock = ((CorePressurePlate) block).getModelBlock().getRegistryName();

				Map<String, Object> textures = new HashMap<>();
				textures.put("texture", baseBlock.func_110624_b() + ":blocks/" + baseBlock.func_110623_a());

				map.put("textures", textures);

				write(map, new File(getBlockModelsFolder(), blockName + modelName + ".json"));
			}
		}
		else if(block instanceof CoreTrapdoor)
		{
			List<String> modelNames = new ArrayList<>();
			modelNames.add("_bottom");
			modelNames.add("_top");
			modelNames.add("_open");

			for(String modelName : modelNames)
			{
				Map<Object, Object> map = new HashMap<>();
				// The parents are template_orientable_trapdoor_bottom, _top and _open, and each
				// file keeps the same suffix after the block name.
				map.put("parent", "block/template_orientable_trapdoor" + modelName);

				ResourceLocation baseBlock = ((CoreTrapdoor) block).getModelBlock().getRegistryName();

				Map<String, Object> textures = new HashMap<>();
				textures.put("texture", baseBlock.func_110624_b() + ":blocks/" + baseBlock.func_110623_a());

				map.put("textures", textures);

				write(map, new File(getBlockModelsFolder(), blockName + modelName + ".json"));
			}
		}
		else if(block instanceof CropsBlock)
		{
			// The bound is inclusive. If func_185526_g() returns 7, eight models, <name>_0 through
			// <name>_7, are written, one for each age variant the blockstate branch creates with
			// the same loop.
			for(int i = 0; i <= ((CropsBlock) block).func_185526_g(); i++)
			{
				Map<Object, Object> map = new HashMap<>();
				map.put("parent", "block/crop");

				Map<String, Object> textures = new HashMap<>();
				// Each stage has its own texture, <name>_<i>, so every stage needs a matching
				// texture file.
				textures.put("crop", "mce:blocks/" + blockName + "_" + i);
				map.put("textures", textures);

				write(map, new File(getBlockModelsFolder(), blockName + "_" + i + ".json"));
			}
		}
		else if(block instanceof CoreTempBlock)
		{
			// The count is fixed at four stages, 0 through 3, matching the four age variants
			// written in generateBlockstate.
			for(int i = 0; i <= 3; i++)
			{
				Map<Object, Object> map = new HashMap<>();
				map.put("parent", "block/cube_all");

				Map<String, Object> textures = new HashMap<>();
				textures.put("all", "mce:blocks/" + blockName + "_" + i);
				map.put("textures", textures);

				write(map, new File(getBlockModelsFolder(), blockName + "_" + i + ".json"));
			}
		}
		else if(block instanceof CoreStairs)
		{
			List<String> modelNames = new ArrayList<>();
			modelNames.add("stairs");
			modelNames.add("outer_stairs");
			modelNames.add("inner_stairs");

			for(String modelName : modelNames)
			{
				Map<Object, Object> map = new HashMap<>();
				map.put("parent", "block/" + modelName);

				ResourceLocation baseBlock = ((CoreStairs) block).getModelBlock().getRegistryName();

				Map<String, Object> textures = new HashMap<>();
				// Stairs, like slabs, put the same texture on the bottom, top and side faces.
				textures.put("bottom", baseBlock.func_110624_b() + ":blocks/" + baseBlock.func_110623_a());
				textures.put("top", baseBlock.func_110624_b() + ":blocks/" + baseBlock.func_110623_a());
				textures.put("side", baseBlock.func_110624_b() + ":blocks/" + baseBlock.func_110623_a());

				map.put("textures", textures);

				// Example: "oak_stairs" becomes "oak_" followed by each model name, giving
				// oak_stairs.json, oak_outer_stairs.json and oak_inner_stairs.json.
				write(map, new File(getBlockModelsFolder(), blockName.replaceAll("stairs", "") + modelName + ".json"));
			}
		}
		else if(block instanceof CoreSlab)
		{
			List<String> modelNames = new ArrayList<>();
			// An empty suffix gives the bottom slab the parent block/slab and the plain block name
			// as its file. "_top" gives parent block/slab_top and file <name>_top.json.
			modelNames.add("");
			modelNames.add("_top");

			for(String modelName : modelNames)
			{
				Map<Object, Object> map = new HashMap<>();
				map.put("parent", "block/slab" + modelName);

				ResourceLocation baseBlock = ((CoreSlab) block).getModelBlock().getRegistryName();

				Map<String, Object> textures = new HashMap<>();
				textures.put("bottom", baseBlock.func_110624_b() + ":blocks/" + baseBlock.func_110623_a());
				textures.put("top", baseBlock.func_110624_b() + ":blocks/" + baseBlock.func_110623_a());
				textures.put("side", baseBlock.func_110624_b() + ":blocks/" + baseBlock.func_110623_a());

				map.put("textures", textures);

				write(map, new File(getBlockModelsFolder(), blockName + modelName + ".json"));
			}
		}
		else if(block instanceof CoreLog)
		{
			Map<Object, Object> map = new HashMap<>();
			// cube_column uses <name>_top for both end faces and <name> for the four sides.
			map.put("parent", "block/cube_column");

			Map<String, Object> textures = new HashMap<>();
			textures.put("end", "mce:blocks/" + blockName + "_top");
			textures.put("side", "mce:blocks/" + blockName);
			map.put("textures", textures);

			write(map, new File(getBlockModelsFolder(), blockName + ".json"));


			// A second model, <name>_bark.json, covers all six faces with the side texture. The
			// blockstate uses it for axis=none.
			map = new HashMap<>();
			map.put("parent", "block/cube_all");

			textures = new HashMap<>();
			textures.put("all", "mce:blocks/" + blockName);
			map.put("textures", textures);

			write(map, new File(getBlockModelsFolder(), blockName + "_bark.json"));
		}
		else if(block instanceof CoreLeaves)
		{
			Map<Object, Object> map = new HashMap<>();
			map.put("parent", "block/leaves");

			Map<String, Object> textures = new HashMap<>();
			textures.put("all", "mce:blocks/" + blockName);
			map.put("textures", textures);

			write(map, new File(getBlockModelsFolder(), blockName + ".json"));
		}
		else if(block instanceof CoreSapling)
		{
			Map<Object, Object> map = new HashMap<>();
			// The cross parent draws the flat sapling texture as two crossed planes.
			map.put("parent", "block/cross");

			Map<String, Object> textures = new HashMap<>();
			textures.put("cross", "mce:blocks/" + blockName);
			map.put("textures", textures);

			write(map, new File(getBlockModelsFolder(), blockName + ".json"));
		}
		else
		{
			Map<Object, Object> map = new HashMap<>();
			// Fallback: a full cube with one texture named after the block on every face.
			map.put("parent", "block/cube_all");

			Map<String, Object> textures = new HashMap<>();
			textures.put("all", "mce:blocks/" + blockName);
			map.put("textures", textures);

			write(map, new File(getBlockModelsFolder(), blockName + ".json"));
		}
	}

	/**
	 * Writes <blockName>.json to the blockstates folder. The door, fence gate, button, trapdoor
	 * and stairs branches read a template from that same folder and fill in its NAME placeholder.
	 * The crop, temp block, pressure plate, slab, log and default branches build the variants map
	 * directly.
	 */
	private static void generateBlockstate(Block block, String blockName)
	{
		if(block instanceof CoreDoor)
		{
			Map<Object, Object> map;
			// The template must exist in the blockstates folder. If opening or reading it throws
			// IOException, the stack trace is printed, no blockstate is written and the method
			// returns normally.
			try(FileReader reader = new FileReader(new File(getBlockstatesFolder(), "template_door.json")))
			{
				// Gson parses JSON objects into maps, so the template must hold a variants object
				// whose entries are objects with a string model. Other shapes fail the casts
				// below.
				map = GSON.fromJson(reader, Map.class);

				Map<String, Object> variantsMap = (Map<String, Object>) map.get("variants");

				for(String key : variantsMap.keySet())
				{
					Map<String, Object> subMap = (Map<String, Object>) variantsMap.get(key);

					// replaceAll swaps every NAME in the model path. A model string "NAME_top"
					// with blockName "oak_door" would become "mce:block/oak_door_top".
					subMap.put("model", ((String) subMap.get("model")).replaceAll("NAME", "mce:block/" + blockName));

					// Putting back an existing key only replaces its value, so it does not disturb
					// the keySet iteration. The entry was already edited in place.
					variantsMap.put(key, subMap);
				}

				map.put("variants", variantsMap);

				write(map, new File(getBlockstatesFolder(), blockName + ".json"));
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		else if(block instanceof CoreFence)
		{
			Map<Object, Object> map = new HashMap<>();
			map.put("todo", "copy from template_fence.json");

			write(map, new File(getBlockstatesFolder(), blockName + ".json"));
		}
		else if(block instanceof CoreFenceGate)
		{
			Map<Object, Object> map;
			try(FileReader reader = new FileReader(new File(getBlockstatesFolder(), "template_fence_gate.json")))
			{
				map = GSON.fromJson(reader, Map.class);

				Map<String, Object> variantsMap = (Map<String, Object>) map.get("variants");

				for(String key : variantsMap.keySet())
				{
					Map<String, Object> subMap = (Map<String, Object>) variantsMap.get(key);

					// The fence gate suffix is removed before substitution, so "oak_fence_gate"
					// puts "mce:block/oak" in place of NAME. This uses replace, which matches
					// literally.
					subMap.put("model", ((String) subMap.get("model")).replaceAll("NAME", "mce:block/" + blockName.replace("_fence_gate", "")));

					variantsMap.put(key, subMap);
				}

				map.put("variants", variantsMap);

				write(map, new File(getBlockstatesFolder(), blockName + ".json"));
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		else if(block instanceof CoreWall)
		{
			Map<Object, Object> map = new HashMap<>();
			map.put("todo", "copy from template_wall.json");

			write(map, new File(getBlockstatesFolder(), blockName + ".json"));
		}
		else if(block instanceof CoreButton)
		{
			Map<Object, Object> map;
			try(FileReader reader = new FileReader(new File(getBlockstatesFolder(), "template_button.json")))
			{
				map = GSON.fromJson(reader, Map.class);

				Map<String, Object> variantsMap = (Map<String, Object>) map.get("variants");

				for(String key : variantsMap.keySet())
				{
					Map<String, Object> subMap = (Map<String, Object>) variantsMap.get(key);

					// Buttons substitute the full block name, so "stone_button" inserts
					// "mce:block/stone_button".
					subMap.put("model", ((String) subMap.get("model")).replaceAll("NAME", "mce:block/" + blockName));

					variantsMap.put(key, subMap);
				}

				map.put("variants", variantsMap);

				write(map, new File(getBlockstatesFolder(), blockName + ".json"));
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		else if(block instanceof CorePressurePlate)
		{
			Map<Object, Object> map = new HashMap<>();

			Map<String, Object> variantsMap = new HashMap<>();
			Map<String, Object> subMap = new HashMap<>();

			// Unpowered plates use the _up model, and powered plates use _down.
			subMap.put("model", "mce:block/" + blockName + "_up");
			variantsMap.put("powered=false", subMap);

			subMap = new HashMap<>();
			subMap.put("model", "mce:block/" + blockName + "_down");
			variantsMap.put("powered=true", subMap);

			map.put("variants", variantsMap);

			write(map, new File(getBlockstatesFolder(), blockName + ".json"));
		}
		else if(block instanceof CoreTrapdoor)
		{
			Map<Object, Object> map;
			try(FileReader reader = new FileReader(new File(getBlockstatesFolder(), "template_trapdoor.json")))
			{
				map = GSON.fromJson(reader, Map.class);

				Map<String, Object> variantsMap = (Map<String, Object>) map.get("variants");

				for(String key : variantsMap.keySet())
				{
					Map<String, Object> subMap = (Map<String, Object>) variantsMap.get(key);

					// Trapdoors substitute the full block name, in the same way as doors and
					// buttons.
					subMap.put("model", ((String) subMap.get("model")).replaceAll("NAME", "mce:block/" + blockName));

					variantsMap.put(key, subMap);
				}

				map.put("variants", variantsMap);

				write(map, new File(getBlockstatesFolder(), blockName + ".json"));
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		else if(block instanceof CropsBlock)
		{
			Map<Object, Object> map = new HashMap<>();

			Map<String, Object> variantsMap = new HashMap<>();
			// Same inclusive bound as the crop models: a maximum of 7 yields variants age=0
			// through age=7, each pointing at <name>_<age>.
			for(int i = 0; i <= ((CropsBlock) block).func_185526_g(); i++)
			{
				Map<String, Object> subMap = new HashMap<>();
				subMap.put("model", "mce:block/" + blockName + "_" + i);
				variantsMap.put("age=" + i, subMap);
			}

			map.put("variants", variantsMap);

			write(map, new File(getBlockstatesFolder(), blockName + ".json"));
		}
		else if(block instanceof CoreTempBlock)
		{
			Map<Object, Object> map = new HashMap<>();

			Map<String, Object> variantsMap = new HashMap<>();
			// Four variants, age=0 through age=3, each pointing at the matching temp block model.
			for(int i = 0; i <= 3; i++)
			{
				Map<String, Object> subMap = new HashMap<>();
				subMap.put("model", "mce:block/" + blockName + "_" + i);
				variantsMap.put("age=" + i, subMap);
			}

			map.put("variants", variantsMap);

			write(map, new File(getBlockstatesFolder(), blockName + ".json"));
		}
		else if(block instanceof CoreStairs)
		{
			Map<Object, Object> map;
			try(FileReader reader = new FileReader(new File(getBlockstatesFolder(), "template_stairs.json")))
			{
				map = GSON.fromJson(reader, Map.class);

				Map<String, Object> variantsMap = (Map<String, Object>) map.get("variants");

				for(String key : variantsMap.keySet())
				{
					Map<String, Object> subMap = (Map<String, Object>) variantsMap.get(key);

					// "oak_stairs" puts "mce:block/oak" in place of NAME, because the stairs
					// models were written as oak_stairs, oak_outer_stairs and oak_inner_stairs.
					subMap.put("model", ((String) subMap.get("model")).replaceAll("NAME", "mce:block/" + blockName.replace("_stairs", "")));

					variantsMap.put(key, subMap);
				}

				map.put("variants", variantsMap);

				write(map, new File(getBlockstatesFolder(), blockName + ".json"));
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		else if(block instanceof CoreSlab)
		{
			Map<Object, Object> map = new HashMap<>();

			Map<String, Object> variantsMap = new HashMap<>();
			Map<String, Object> subMap = new HashMap<>();

			subMap.put("model", "mce:block/" + blockName);
			variantsMap.put("type=bottom", subMap);

			subMap = new HashMap<>();
			subMap.put("model", "mce:block/" + blockName + "_top");
			variantsMap.put("type=top", subMap);

			subMap = new HashMap<>();
			// The double slab reuses the model of the slab's model block. Only its path is used,
			// and the namespace is always mce, so a path "basalt" gives "mce:block/basalt".
			subMap.put("model", "mce:block/" + ((CoreSlab) block).getModelBlock().getRegistryName().func_110623_a());
			variantsMap.put("type=double", subMap);

			map.put("variants", variantsMap);

			write(map, new File(getBlockstatesFolder(), blockName + ".json"));
		}
		else if(block instanceof CoreLog)
		{
			Map<Object, Object> map = new HashMap<>();

			Map<String, Object> variantsMap = new HashMap<>();
			Map<String, Object> subMap = new HashMap<>();

			subMap.put("model", "mce:block/" + blockName);
			variantsMap.put("axis=y", subMap);

			subMap = new HashMap<>();
			subMap.put("model", "mce:block/" + blockName);
			// axis=z tilts the column 90 degrees about x. axis=x adds a 90 degree turn about y, so
			// the column lies along x.
			subMap.put("x", 90);
			variantsMap.put("axis=z", subMap);

			subMap = new HashMap<>();
			subMap.put("model", "mce:block/" + blockName);
			subMap.put("x", 90);
			subMap.put("y", 90);
			variantsMap.put("axis=x", subMap);

			subMap = new HashMap<>();
			subMap.put("model", "mce:block/" + blockName + "_bark");
			// Blocks with no axis show bark on every face, using the second model written in
			// generateBlockModel.
			variantsMap.put("axis=none", subMap);

			map.put("variants", variantsMap);

			write(map, new File(getBlockstatesFolder(), blockName + ".json"));
		}
		else
		{
			Map<Object, Object> map = new HashMap<>();

			Map<String, Object> variantsMap = new HashMap<>();
			Map<String, Object> subMap = new HashMap<>();

			subMap.put("model", "mce:block/" + blockName);
			// An empty variant key matches every state, so the single model is used regardless of
			// the block's properties.
			variantsMap.put("", subMap);

			map.put("variants", variantsMap);

			write(map, new File(getBlockstatesFolder(), blockName + ".json"));
		}
	}
}
