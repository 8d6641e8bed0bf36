/*
 * Checks the tutorial guide book built through GuideAPI: its category, entry and page layout, that
 * its recipe pages name recipes that exist, and that switching off the stone age module drops both
 * its category and its recipes. Each book() call constructs a TestWorld first, then looks up the
 * book by registry name. The test that edits the common config restores the file and calls
 * restart() again.
 */
package de.dalrotra.mce.misc;

import static org.junit.jupiter.api.Assertions.*;

import de.dalrotra.mce.TestWorld;
import de.dalrotra.mce.compat.guide.TutorialBook;
import de.maxanier.guideapi.api.GuideAPI;
import de.maxanier.guideapi.api.IPage;
import de.maxanier.guideapi.api.impl.Book;
import de.maxanier.guideapi.api.impl.abstraction.CategoryAbstract;
import de.maxanier.guideapi.api.impl.abstraction.EntryAbstract;
import de.maxanier.guideapi.page.PageJsonRecipe;
import de.maxanier.guideapi.page.PageText;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;

class GuideTest {
	static Book book() {
		new TestWorld();
		// orElseThrow makes a missing book fail the test here rather than later on a null.
		return GuideAPI.BOOKS.stream().filter(b -> b.getRegistryName().equals(new ResourceLocation("mce", "tutorial_guide"))).findFirst().orElseThrow();
	}

	static String key(Object text) {
		// Works only for names and texts that are translation components; anything else throws
		// ClassCastException.
		return ((TranslationTextComponent) text).func_150268_i();
	}

	// category{entry[page page ...] ...} with text pages as their last key part, recipe pages as their id path
	static String outline(Book book) {
		StringBuilder s = new StringBuilder();
		for (CategoryAbstract c : book.getCategoryList()) {
			s.append(key(c.getName())).append('{');
			for (Map.Entry<ResourceLocation, EntryAbstract> e : c.getEntries().entrySet()) {
				s.append(e.getKey().func_110623_a()).append('[');
				for (IPage p : e.getValue().getPageList())
					s.append(p instanceof PageJsonRecipe r ? r.getRecipeId().func_110623_a() : key(((PageText) p).getText()).replaceAll(".*\\.", "")).append(' ');
				s.append("] ");
			}
			s.append("} ");
		}
		return s.toString();
	}

	static List<ResourceLocation> recipeIds(Book book) {
		List<ResourceLocation> ids = new ArrayList<>();
		// Collects ids in book order from every recipe page and skips other pages.
		for (CategoryAbstract c : book.getCategoryList())
			for (EntryAbstract e : c.getEntries().values())
				for (IPage p : e.getPageList())
					if (p instanceof PageJsonRecipe r)
						ids.add(r.getRecipeId());
		return ids;
	}

	@Test
	void bookHasAgesInOrder() {
		assertEquals("guide.stone_age{page_1[first_steps flint_hatchet_head flint_hatchet ] page_2[get_cobble cobblestone_with_rock craft_tool stone_pickaxe_head stone_pickaxe_with_head ] "
				+ "page_3[torch_with_animal_fat ] page_4[kiln kiln ] page_5[chopping_block chopping_block_oak ] page_6[drying_rack drying_rack_oak ] pages_7[millstone millstone ] } "
				+ "guide.metal_age{page_1[smelter_craft cement_mixture smelter smelter_use ] } "
				+ "guide.industrial_age{page_1[produce_energy coal_generator produce_energy_solar solar_cell solar_panel ] page_2[store_energy portable_battery battery ] } ", outline(book()));
	}

	@Test
	void namedRecipesLoad() {
		// Every recipe page except portable_battery must name a recipe that the RecipeManager
		// knows.
		for (ResourceLocation id : recipeIds(book()))
			if (!id.func_110623_a().equals("portable_battery"))
				assertNotNull(RecipeManager.get().byId(id), id.toString());
	}

	/**
	 * Rereads the config, then rebuilds the books from an empty list so book() cannot find one
	 * built under the old settings, then reloads recipes under the new config.
	 */
	static void restart() throws Exception {
		MCEConfig.loadConfigs();
		GuideAPI.BOOKS.clear();
		GuideAPI.buildBooks(List.of(TutorialBook.class));
		StandInLauncher.loadDataPack();
	}

	@Test
	void stoneAgeOffLeavesItOut() throws Exception {
		book();
		Path common = Paths.get("config", "mce-common.toml");
		String saved = Files.readString(common);
		assertTrue(saved.contains("\"Stone Age\" = true"));
		try {
			// Only the file is edited, so the change reaches the book and the recipes through
			// restart().
			Files.writeString(common, saved.replace("\"Stone Age\" = true", "\"Stone Age\" = false"));
			restart();
			assertEquals(List.of("guide.metal_age", "guide.industrial_age"), book().getCategoryList().stream().map(c -> key(c.getName())).toList());
			// Stone age recipes, including the kiln and millstone ones, must be gone while the
			// metal age smelter recipe stays.
			for (String id : List.of("flint_hatchet", "cobblestone_with_rock", "torch_with_animal_fat", "kiln", "millstone", "chopping_block/oak_planks", "drying_rack/leather", "kiln/cement", "millstone/unim"))
				assertNull(RecipeManager.get().byId(new ResourceLocation("mce", id)), id);
			assertNotNull(RecipeManager.get().byId(new ResourceLocation("mce", "smelter")));
		} finally {
			Files.writeString(common, saved);
			restart();
		}
		// After the file is restored and restart() runs, all three categories and the kiln recipe
		// are back.
		assertEquals(3, book().getCategoryList().size());
		assertNotNull(RecipeManager.get().byId(new ResourceLocation("mce", "kiln")));
	}
}
