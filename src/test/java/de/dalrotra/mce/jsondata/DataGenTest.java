/*
 * Runs the mod's data generation once into a temporary folder and checks the written JSON. Tags,
 * recipes and loot modifiers are loaded from it into the game's managers to show that what is
 * written also loads. The static out folder must be set by generate before any test reads it. The
 * last test runs one model provider alone into its own folder.
 */
package de.dalrotra.mce.jsondata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.dalrotra.mce.core.jsondata.models.CoreBlockModelProvider;
import de.dalrotra.mce.handler.registry.ItemRegistry;
import de.dalrotra.mce.handler.registry.ToolRegistry;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.data.DataGenerator;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.tags.TagRegistryManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DataGenTest {
	static Path out;

	@BeforeAll
	static void generate() throws IOException {
		StandInLauncher.start();
		// A new temporary directory each run means files from earlier runs cannot satisfy the
		// existence checks.
		out = Files.createTempDirectory("mcedata");
		StandInLauncher.runData(out);
	}

	@AfterAll
	static void restore() throws IOException {
		// Loads the data pack again after all tests, because dataRunWritesWhatTheDataPackLoads
		// replaced the loaded tags, recipes and loot modifiers with the generated ones.
		StandInLauncher.loadDataPack();
	}

	static JsonObject json(Path file) throws IOException {
		// Reads the whole file and parses it as one JSON object; a file holding an array fails
		// here.
		return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
	}

	static JsonObject json(String file) throws IOException {
		return json(out.resolve(file));
	}

	static List<Path> files(Path root) throws IOException {
		// try-with-resources closes the walk. Paths are relative to root and sorted, and only
		// regular files are kept, so nested folders show up as paths such as tools/knife.json.
		try (Stream<Path> walk = Files.walk(root)) {
			return walk.filter(Files::isRegularFile).map(root::relativize).sorted().collect(Collectors.toList());
		}
	}

	// data/<ns>/<folder>/<path>.json of every namespace, keyed ns:path.
	static Map<ResourceLocation, JsonObject> read(String folder) throws IOException {
		// Example: out/data/forge/tags/items/tools/knife.json read with folder tags/items becomes
		// forge:tools/knife. Backslashes become slashes, and only a trailing .json is cut.
		Map<ResourceLocation, JsonObject> map = new LinkedHashMap<>();
		for (Path ns : Files.list(out.resolve("data")).collect(Collectors.toList())) {
			Path dir = ns.resolve(folder);
			if (Files.isDirectory(dir))
				for (Path f : files(dir))
					map.put(new ResourceLocation(ns.getFileName().toString(), f.toString().replace('\\', '/').replaceAll("\\.json$", "")), json(dir.resolve(f)));
		}
		return map;
	}

	static IForgeRegistry<?> registry(String kind) {
		// Any kind other than blocks, items or fluids maps to ENTITIES; that is how entity_types
		// reaches the entity registry.
		return kind.equals("blocks") ? ForgeRegistries.BLOCKS : kind.equals("items") ? ForgeRegistries.ITEMS : kind.equals("fluids") ? ForgeRegistries.FLUIDS : ForgeRegistries.ENTITIES;
	}

	@Test
	void dataRunWritesWhatTheDataPackLoads() throws IOException {
		// Spot checks on files as written, before anything is loaded: a shaped recipe, a
		// stonecutting recipe, and the advancement rewarding steel_frame.
		JsonObject frame = json("data/mce/recipes/steel_frame.json");
		assertEquals("minecraft:crafting_shaped", frame.get("type").getAsString());
		assertEquals("[\" S \",\"S S\",\" S \"]", frame.get("pattern").toString());
		assertEquals("mce:steel_ingot", frame.getAsJsonObject("key").getAsJsonObject("S").get("item").getAsString());
		assertEquals("minecraft:stonecutting", json("data/mce/recipes/cement_plate_from_stonecutting.json").get("type").getAsString());
		assertEquals("mce:steel_frame", json("data/mce/advancements/recipes/mce_tools/steel_frame.json").getAsJsonObject("rewards").getAsJsonArray("recipes").get(0).getAsString());

		for (String kind : new String[] {"blocks", "items", "fluids", "entity_types"}) {
			Map<ResourceLocation, JsonObject> tags = read("tags/" + kind);
			// Tags are loaded before the check so the later getIds calls see them. Each value must
			// be a # tag reference or an id known to that kind's registry.
			TagRegistryManager.load(kind, tags);
			for (Map.Entry<ResourceLocation, JsonObject> tag : tags.entrySet())
				for (JsonElement v : tag.getValue().getAsJsonArray("values"))
					assertTrue(v.getAsString().startsWith("#") || registry(kind).containsKey(new ResourceLocation(v.getAsString())), kind + " " + tag.getKey() + " names unknown " + v);
		}
		assertTrue(TagRegistryManager.getIds("items", new ResourceLocation("forge:tools/knife")).contains(ToolRegistry.getInstance().STONE_KNIFE.getRegistryName()));
		assertTrue(TagRegistryManager.getIds("blocks", new ResourceLocation("forge:ores/copper")).contains(new ResourceLocation("mce:copper_ore")));
		assertTrue(TagRegistryManager.getIds("entity_types", new ResourceLocation("mce:rocks")).contains(new ResourceLocation("mce:rock")));

		Map<ResourceLocation, JsonObject> recipes = read("recipes");
		RecipeManager.get().load(recipes);
		// Equal sizes show that every written recipe file became a recipe, and each must give a
		// non-empty result.
		assertEquals(recipes.size(), RecipeManager.get().func_199510_b().size());
		for (IRecipe<?> r : RecipeManager.get().func_199510_b())
			assertFalse(r.func_77571_b().func_190926_b(), r.func_199560_c() + " gives nothing");
		IRecipe<?> steelFrame = RecipeManager.get().byId(new ResourceLocation("mce:steel_frame"));
		assertTrue(steelFrame instanceof ShapedRecipe);
		ItemStack result = steelFrame.func_77571_b();
		assertEquals(ToolRegistry.getInstance().STEEL_FRAME, result.func_77973_b());
		// The shaped steel_frame recipe yields 4 frames.
		assertEquals(4, result.func_190916_E());
		assertEquals(ForgeRegistries.ITEMS.getValue(new ResourceLocation("stone_pickaxe")), RecipeManager.get().byId(new ResourceLocation("mce:stone_pickaxe_with_head")).func_77571_b().func_77973_b());
		assertEquals(ItemRegistry.getInstance().BRONZE_INGOT, RecipeManager.get().byId(new ResourceLocation("mce:bronze_ingot_from_block")).func_77571_b().func_77973_b());

		JsonObject global = json("data/forge/loot_modifiers/global_loot_modifiers.json");
		JsonArray entries = global.getAsJsonArray("entries");
		// The global list names 7 modifiers, and all 7 must load from the loot_modifiers folder.
		assertEquals(7, entries.size());
		LootModifierManager.load(global, read("loot_modifiers"));
		assertEquals(7, LootModifierManager.getModifiers().size());

		for (String a : new String[] {"stoneage/root", "stoneage/throwrock", "stoneage/smelter", "metalage/root"})
			assertTrue(Files.exists(out.resolve("data/mce/advancements/" + a + ".json")), a);
		// hammer belongs to metalage, with metalage/root as parent, and must not be written under
		// stoneage.
		assertEquals("mce:metalage/root", json("data/mce/advancements/metalage/hammer.json").get("parent").getAsString());
		assertFalse(Files.exists(out.resolve("data/mce/advancements/stoneage/hammer.json")));
	}

	@Test
	void everyStateAndItemModelPointsAtAWrittenModel() throws IOException {
		Path assets = out.resolve("assets/mce");
		for (String b : new String[] {"basalt", "basalt_wall", "basalt_slab", "basalt_stairs", "stone_door", "sandstone_trapdoor", "smelter", "coal_generator", "tomato_plant", "corn_plant", "oil", "hardened_magma", "nether_wood_log", "iris", "soul_glass"})
			assertTrue(Files.exists(assets.resolve("blockstates/" + b + ".json")), b);
		// Captures mce:block ids from model and parent fields. It matches only one space after the
		// colon, so a reference written with other spacing would go unchecked.
		Pattern model = Pattern.compile("\"(?:model|parent)\": \"mce:(block/[a-z0-9_]+)\"");
		// References are gathered from the blockstates folder and the item models folder. The
		// ArrayList wrapper makes addAll possible.
		List<Path> refs = new ArrayList<>(files(assets.resolve("blockstates")).stream().map(p -> assets.resolve("blockstates").resolve(p)).collect(Collectors.toList()));
		refs.addAll(files(assets.resolve("models/item")).stream().map(p -> assets.resolve("models/item").resolve(p)).collect(Collectors.toList()));
		int seen = 0;
		for (Path f : refs) {
			Matcher m = model.matcher(Files.readString(f));
			while (m.find()) {
				// The kiln, millstone and drying rack models are made by hand, as their art is.
				if (m.group(1).matches("block/(kiln|millstone|drying_rack_.*)"))
					continue;
				seen++;
				assertTrue(Files.exists(assets.resolve("models/" + m.group(1) + ".json")), f.getFileName() + " -> " + m.group(1));
			}
		}
		// Requiring more than 300 checked references keeps a pattern that matches nothing from
		// passing silently.
		assertTrue(seen > 300);
	}

	@Test
	void blockModelsHaveTheirOwnNames() throws IOException {
		Path dir = Files.createTempDirectory("mcemodels");
		// Runs CoreBlockModelProvider alone with a fresh DataGenerator and no input folders, so
		// only that provider's models are written.
		DataGenerator gen = new DataGenerator(dir, List.of());
		gen.func_200390_a(new CoreBlockModelProvider(gen, new ExistingFileHelper()));
		gen.run();
		Path block = dir.resolve("assets/mce/models/block");
		// The slab gets a model for each half, and the trapdoor gets bottom, top and open models
		// with no plain file.
		assertEquals("block/slab", json(block.resolve("basalt_slab.json")).get("parent").getAsString());
		assertEquals("block/slab_top", json(block.resolve("basalt_slab_top.json")).get("parent").getAsString());
		for (String t : new String[] {"bottom", "top", "open"})
			assertEquals("block/template_orientable_trapdoor_" + t, json(block.resolve("sandstone_trapdoor_" + t + ".json")).get("parent").getAsString());
		assertFalse(Files.exists(block.resolve("sandstone_trapdoor.json")));
		// The smelter's lit model has its own front texture. The plants get a model per stage,
		// with corn split into top and bottom halves.
		assertEquals("mce:block/smelter_front", json(block.resolve("smelter.json")).getAsJsonObject("textures").get("front").getAsString());
		assertEquals("mce:block/smelter_front_lit", json(block.resolve("smelter_lit.json")).getAsJsonObject("textures").get("front").getAsString());
		assertEquals("block/wall_inventory", json(block.resolve("basalt_wall_inventory.json")).get("parent").getAsString());
		assertTrue(Files.exists(block.resolve("tomato_plant_5.json")));
		assertTrue(Files.exists(block.resolve("corn_plant_top_4.json")));
		assertTrue(Files.exists(block.resolve("corn_plant_bottom_4.json")));
	}
}
