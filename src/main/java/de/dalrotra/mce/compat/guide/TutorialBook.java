/*
 * Defines the mod's in-game guide book through the Guide API, which finds the class by its
 * @GuideBook annotation and calls buildBook. buildBook sets up a BookBinder with an id, title,
 * color and creative tab. It also registers a content provider that adds a category for each age
 * module enabled in MCEConfig, then builds the Book. Each category method fills a LinkedHashMap,
 * which keeps entries in insertion order. Each entry is a list of pages: item pages with
 * translated text, recipe pages that name mce recipes by id, and plain text pages.
 */
package de.dalrotra.mce.compat.guide;

import de.dalrotra.mce.core.item.CoreItemGroups;
import de.dalrotra.mce.handler.TagHandler;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.ToolRegistry;
import de.dalrotra.mce.misc.MCEConfig;
import de.maxanier.guideapi.api.GuideBook;
import de.maxanier.guideapi.api.IGuideBook;
import de.maxanier.guideapi.api.IPage;
import de.maxanier.guideapi.api.impl.Book;
import de.maxanier.guideapi.api.impl.BookBinder;
import de.maxanier.guideapi.api.impl.abstraction.CategoryAbstract;
import de.maxanier.guideapi.api.impl.abstraction.EntryAbstract;
import de.maxanier.guideapi.category.CategoryItemStack;
import de.maxanier.guideapi.entry.EntryItemStack;
import de.maxanier.guideapi.page.PageItemStack;
import de.maxanier.guideapi.page.PageJsonRecipe;
import de.maxanier.guideapi.page.PageText;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

@GuideBook
public class TutorialBook implements IGuideBook
{
    /**
     * Static, so the binder stays reachable after buildBook returns; each call to buildBook
     * replaces it.
     */
    public static BookBinder tutorialGuide;
    @Override
    public Book buildBook() {
        tutorialGuide = new BookBinder(new ResourceLocation("mce", "tutorial_guide"));
        // Uppercasing "mce" gives a title and item name of "MCE Guide".
        tutorialGuide.setGuideTitle(new StringTextComponent("mce".toUpperCase() + " Guide"));
        tutorialGuide.setItemName(new StringTextComponent("mce".toUpperCase() + " Guide"));
        tutorialGuide.setColor(Color.GREEN);
        tutorialGuide.setCreativeTab(CoreItemGroups.ITEMS);

        // The config flags are read when the library calls this lambda, not when buildBook runs.
        // Categories are added in stone, metal, industrial order, and any disabled module is left
        // out. With all three flags off, no category is added.
        tutorialGuide.setContentProvider(categories -> {

            if(MCEConfig.modules_stoneAge.get())
                categories.add(getStoneAgeCategory());

            if(MCEConfig.modules_metalAge.get())
                categories.add(getMetalAgeCategory());

            if(MCEConfig.modules_industrialAge.get())
                categories.add(getIndustrialAgeCategory());
        });

        tutorialGuide.setSpawnWithBook();

        return tutorialGuide.build();
    }

    /**
     * Builds seven entries, in order: hatchet, cobblestone and pickaxe, torch, kiln, chopping
     * block, drying rack and millstone.
     */
    private CategoryAbstract getStoneAgeCategory()
    {
        Map<ResourceLocation, EntryAbstract> entries = new LinkedHashMap<>();
        // A fresh list is assigned before each entry, so every entry owns its own pages. Reusing
        // one list would make each entry show all pages added so far.
        List<IPage> pages;

        // Entry 1
        pages = new ArrayList<>();
        // The opening page shows the hatchet with its text, and the two recipe pages after it show
        // the head recipe and then the hatchet recipe.
        pages.add(new PageItemStack(new TranslationTextComponent("guide.stone_age.page1.first_steps"), ToolRegistry.getInstance().FLINT_HATCHET));
        pages.add(new PageJsonRecipe(new ResourceLocation("mce", "flint_hatchet_head")));
        pages.add(new PageJsonRecipe(new ResourceLocation("mce", "flint_hatchet")));
        // Map key, title translation key and icon stack. The map keys use the "tutorial_guide"
        // namespace, not "mce".
        entries.put(new ResourceLocation("tutorial_guide", "page_1"), new EntryItemStack(pages, new TranslationTextComponent("guide.stone_age.page1"), new ItemStack(ToolRegistry.getInstance().FLINT_HATCHET)));

        // Entry 2
        pages = new ArrayList<>();
        // Built from the ROCKS tag instead of a single item, so the page covers every item in that
        // tag. It depends on TagHandler.getInstance() giving the tag holder.
        pages.add(new PageItemStack(new TranslationTextComponent("guide.stone_age.page2.get_cobble"),Ingredient.func_199805_a(TagHandler.getInstance().ROCKS)));
        pages.add(new PageJsonRecipe(new ResourceLocation("mce", "cobblestone_with_rock")));
        // A text page placed between the cobblestone recipe and the two pickaxe recipes.
        pages.add(new PageText(new TranslationTextComponent("guide.stone_age.page2.craft_tool")));
        pages.add(new PageJsonRecipe(new ResourceLocation("mce", "stone_pickaxe_head")));
        pages.add(new PageJsonRecipe(new ResourceLocation("mce", "stone_pickaxe_with_head")));
        entries.put(new ResourceLocation("tutorial_guide", "page_2"), new EntryItemStack(pages, new TranslationTextComponent("guide.stone_age.page2"), new ItemStack(Items.field_151050_s)));

        // Entry 3
        pages = new ArrayList<>();
        pages.add(new PageJsonRecipe(new ResourceLocation("mce", "torch_with_animal_fat")));
        entries.put(new ResourceLocation("tutorial_guide", "page_3"), new EntryItemStack(pages, new TranslationTextComponent("guide.stone_age.page3"), new ItemStack(Blocks.field_150478_aa)));

        // Entry 4
        pages = new ArrayList<>();
        pages.add(new PageItemStack(new TranslationTextComponent("guide.stone_age.page4.kiln"), BlockRegistry.getInstance().KILN));
        pages.add(new PageJsonRecipe(new ResourceLocation("mce", "kiln")));
        entries.put(new ResourceLocation("tutorial_guide", "page_4"), new EntryItemStack(pages, new TranslationTextComponent("guide.stone_age.page4"), new ItemStack(BlockRegistry.getInstance().KILN)));

        // Entry 5
        pages = new ArrayList<>();
        // Shows every item in the chopping block tag, but the recipe page and the entry icon use
        // only the oak variant.
        pages.add(new PageItemStack(new TranslationTextComponent("guide.stone_age.page5.chopping_block"),Ingredient.func_199805_a(TagHandler.getInstance().CHOPPING_BLOCKS_ITEM)));
        pages.add(new PageJsonRecipe(new ResourceLocation("mce", "chopping_block_oak")));
        entries.put(new ResourceLocation("tutorial_guide", "page_5"), new EntryItemStack(pages, new TranslationTextComponent("guide.stone_age.page5"), new ItemStack(BlockRegistry.getInstance().CHOPPING_BLOCK_OAK)));

        // Entry 6
        pages = new ArrayList<>();
        // Same tag-then-oak-recipe layout as the chopping block entry.
        pages.add(new PageItemStack(new TranslationTextComponent("guide.stone_age.page6.drying_rack"),Ingredient.func_199805_a(TagHandler.getInstance().DRYING_RACKS_ITEM)));
        pages.add(new PageJsonRecipe(new ResourceLocation("mce", "drying_rack_oak")));
        entries.put(new ResourceLocation("tutorial_guide", "page_6"), new EntryItemStack(pages, new TranslationTextComponent("guide.stone_age.page6"), new ItemStack(Items.field_151116_aA)));

        // Entry 7
        pages = new ArrayList<>();
        pages.add(new PageItemStack(new TranslationTextComponent("guide.stone_age.page7.millstone"), BlockRegistry.getInstance().MILLSTONE));
        pages.add(new PageJsonRecipe(new ResourceLocation("mce", "millstone")));
        entries.put(new ResourceLocation("tutorial_guide", "pages_7"), new EntryItemStack(pages, new TranslationTextComponent("guide.stone_age.page7"), new ItemStack(BlockRegistry.getInstance().MILLSTONE)));

        // put keeps one value per key, so a repeated key would replace the earlier entry rather
        // than add another.
        return new CategoryItemStack(entries, new TranslationTextComponent("guide.stone_age"), new ItemStack(Blocks.field_150348_b));
    }

    /**
     * Builds a single entry, so the page list is created once at declaration.
     */
    private CategoryAbstract getMetalAgeCategory()
    {
        Map<ResourceLocation, EntryAbstract> entries = new LinkedHashMap<>();
        List<IPage> pages = new ArrayList<>();

        pages.add(new PageItemStack(new TranslationTextComponent("guide.metal_age.page1.smelter_craft"), BlockRegistry.getInstance().SMELTER));
        // The cement mixture recipe is shown before the smelter recipe.
        pages.add(new PageJsonRecipe(new ResourceLocation("mce", "cement_mixture")));
        pages.add(new PageJsonRecipe(new ResourceLocation("mce", "smelter")));
        pages.add(new PageText(new TranslationTextComponent("guide.metal_age.page1.smelter_use")));
        // Keys restart at page_1 here. This causes no clash, because each category has its own
        // map.
        entries.put(new ResourceLocation("tutorial_guide", "page_1"), new EntryItemStack(pages,  new TranslationTextComponent("guide.metal_age.page1"), new ItemStack(Items.field_151042_j)));

        return new CategoryItemStack(entries, new TranslationTextComponent("guide.metal_age"), new ItemStack(Blocks.field_150339_S));
    }

    /**
     * Builds two entries, one on producing energy and one on storing it.
     */
    private CategoryAbstract getIndustrialAgeCategory()
    {
        Map<ResourceLocation, EntryAbstract> entries = new LinkedHashMap<>();
        List<IPage> pages;

        // Entry 1
        pages = new ArrayList<>();
        pages.add(new PageItemStack(new TranslationTextComponent("guide.industrial_age.page1.produce_energy"), BlockRegistry.getInstance().COAL_GENERATOR));
        pages.add(new PageJsonRecipe(new ResourceLocation("mce", "coal_generator")));
        // A second item page in the same entry moves from the coal generator to solar power. The
        // solar cell recipe comes before the panel recipe.
        pages.add(new PageItemStack(new TranslationTextComponent("guide.industrial_age.page1.produce_energy_solar"), BlockRegistry.getInstance().SOLAR_PANEL));
        pages.add(new PageJsonRecipe(new ResourceLocation("mce", "solar_cell")));
        pages.add(new PageJsonRecipe(new ResourceLocation("mce", "solar_panel")));
        entries.put(new ResourceLocation("tutorial_guide", "page_1"), new EntryItemStack(pages, new TranslationTextComponent("guide.industrial_age.page1"), new ItemStack(BlockRegistry.getInstance().COAL_GENERATOR)));

        // Entry 2
        pages = new ArrayList<>();
        pages.add(new PageItemStack(new TranslationTextComponent("guide.industrial_age.page2.store_energy"), BlockRegistry.getInstance().BATTERY));
        // The portable battery recipe is shown before the battery block recipe.
        pages.add(new PageJsonRecipe(new ResourceLocation("mce", "portable_battery")));
        pages.add(new PageJsonRecipe(new ResourceLocation("mce", "battery")));
        entries.put(new ResourceLocation("tutorial_guide", "page_2"), new EntryItemStack(pages, new TranslationTextComponent("guide.industrial_age.page2"), new ItemStack(BlockRegistry.getInstance().BATTERY)));

        // The category's title translation key and icon stack.
        return new CategoryItemStack(entries, new TranslationTextComponent("guide.industrial_age"), new ItemStack(Blocks.field_150451_bX));
    }
}
