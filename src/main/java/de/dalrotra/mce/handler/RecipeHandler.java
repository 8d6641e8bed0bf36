/*
 * Collects recipe builders for crafting, cooking and stonecutting into maps keyed by name, plus
 * lists of items and blocks marked for removal. customCraftingRecipes and customCookingRecipes
 * drive the process: each recipe goes through a create* method, which makes the builder and stores
 * it under its key, and then through a static addSimpleCriterion overload, which attaches a "has_"
 * unlock criterion to that same object. The maps hold the builder objects themselves, so calls
 * made after a builder is stored still reach whoever reads the maps through the getters. Private
 * helpers bundle repeated shapes: block and ingot pairs, ore smelting plus blasting, and food
 * across three cooking kinds.
 */
package de.dalrotra.mce.handler;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.ItemRegistry;
import de.dalrotra.mce.handler.registry.ToolRegistry;
import de.dalrotra.mce.misc.MCEConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.data.CookingRecipeBuilder;
import net.minecraft.data.ShapedRecipeBuilder;
import net.minecraft.data.ShapelessRecipeBuilder;
import net.minecraft.data.SingleItemRecipeBuilder;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag.INamedTag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.IItemProvider;

public class RecipeHandler
{
    /**
     * Each map is keyed by the name given to a create* method, with a suffix added for blasting,
     * smoking, campfire and stonecutting. HashMap.put replaces an existing entry, so reusing a key
     * keeps only the newest builder, while the older one is still returned to its caller and
     * receives its criterion on an object that is no longer stored.
     */
    private final HashMap<String, ShapedRecipeBuilder> SHAPED_RECIPE_BUILDERS;
    private final HashMap<String, ShapelessRecipeBuilder> SHAPELESS_RECIPE_BUILDERS;
    /**
     * Smelting, blasting, smoking and campfire builders all share this one map. Only the suffixes
     * keep them apart, and smelting adds none, so a smelting key is the bare name.
     */
    private final HashMap<String, CookingRecipeBuilder> COOKING_RECIPE_BUILDERS;
    private final HashMap<String, SingleItemRecipeBuilder> SINGLE_ITEM_RECIPE_BUILDERS;

    /**
     * These lists hold a mix of Item and Block instances, hence Object, so a reader must check the
     * type of each entry. Appends do no duplicate check.
     */
    private final List<Object> REMOVED_RECIPES;
    private final List<Object> REMOVED_SMELTINGS;

    /**
     * Only allocates empty collections; the maps fill when customCraftingRecipes and
     * customCookingRecipes run.
     */
    public RecipeHandler()
    {
        SHAPED_RECIPE_BUILDERS = new HashMap<>();
        SHAPELESS_RECIPE_BUILDERS = new HashMap<>();
        COOKING_RECIPE_BUILDERS = new HashMap<>();
        SINGLE_ITEM_RECIPE_BUILDERS = new HashMap<>();
        REMOVED_RECIPES = new ArrayList<>();
        REMOVED_SMELTINGS = new ArrayList<>();
    }

    /**
     * Returns the handler held by the MCE instance instead of keeping a static copy here, so it
     * depends on MCE having created and stored one.
     */
    public static RecipeHandler getInstance()
    {
        return MCE.getInstance().getRecipeHandler();
    }

    /**
     * Each statement builds and stores a builder, then adds a criterion naming the item or tag
     * that unlocks it. Calling this again makes fresh builders under the same keys, replacing the
     * old ones, so map sizes stay the same.
     */
    public void customCraftingRecipes()
    {
        // Tools and armor
        addSimpleCriterion(createShapedRecipeBuilder("steel_frame", ToolRegistry.getInstance().STEEL_FRAME, 4)
                        .func_200462_a('S', ItemRegistry.getInstance().STEEL_INGOT)
                        .func_200472_a(" S ")
                        .func_200472_a("S S")
                        .func_200472_a(" S "),
                ItemRegistry.getInstance().STEEL_INGOT);

        // The two-argument overload passes count 1, so this yields one CHAIN per craft from two
        // inputs.
        addSimpleCriterion(createShapedRecipeBuilder("chain", ItemRegistry.getInstance().CHAIN)
                        .func_200462_a('I', Items.field_191525_da)
                        .func_200472_a(" I")
                        .func_200472_a("I "),
                Items.field_191525_da);

        // Costs five CHAIN (the C cells of "CCC" and "C C"). The chestplate below takes six CHAIN
        // and two LEATHER_STRIP, the leggings five and two, and the boots two CHAIN plus two of
        // another item. All four are unlocked by holding CHAIN.
        addSimpleCriterion(createShapedRecipeBuilder("chainmail_helmet", Items.field_151020_U)
                        .func_200462_a('C', ItemRegistry.getInstance().CHAIN)
                        .func_200472_a("CCC")
                        .func_200472_a("C C"),
                ItemRegistry.getInstance().CHAIN);

        addSimpleCriterion(createShapedRecipeBuilder("chainmail_chestplate", Items.field_151023_V)
                        .func_200462_a('C', ItemRegistry.getInstance().CHAIN)
                        .func_200462_a('L', ItemRegistry.getInstance().LEATHER_STRIP)
                        .func_200472_a("L L")
                        .func_200472_a("CCC")
                        .func_200472_a("CCC"),
                ItemRegistry.getInstance().CHAIN);

        addSimpleCriterion(createShapedRecipeBuilder("chainmail_leggings", Items.field_151022_W)
                        .func_200462_a('C', ItemRegistry.getInstance().CHAIN)
                        .func_200462_a('L', ItemRegistry.getInstance().LEATHER_STRIP)
                        .func_200472_a("LCL")
                        .func_200472_a("C C")
                        .func_200472_a("C C"),
                ItemRegistry.getInstance().CHAIN);

        addSimpleCriterion(createShapedRecipeBuilder("chainmail_boots", Items.field_151029_X)
                        .func_200462_a('C', ItemRegistry.getInstance().CHAIN)
                        .func_200462_a('L', Items.field_151116_aA)
                        .func_200472_a("L L")
                        .func_200472_a("C C"),
                ItemRegistry.getInstance().CHAIN);

        // 'R' is bound to the ROCKS tag rather than a single item. The criterion also uses the tag
        // overload of addSimpleCriterion, so its name is "has_" plus a string from the tag's own
        // name.
        addSimpleCriterion(createShapedRecipeBuilder("stone_knife", ToolRegistry.getInstance().STONE_KNIFE)
                        .func_200469_a('R', TagHandler.getInstance().ROCKS)
                        .func_200462_a('P', ItemRegistry.getInstance().PLANT_FIBER)
                        .func_200462_a('S', Items.field_151055_y)
                        .func_200472_a("RP")
                        .func_200472_a(" S"),
                TagHandler.getInstance().ROCKS);

        addSimpleCriterion(createShapedRecipeBuilder("iron_knife", ToolRegistry.getInstance().IRON_KNIFE)
                        .func_200462_a('I', Items.field_151042_j)
                        .func_200462_a('L', ItemRegistry.getInstance().LEATHER_STRIP)
                        .func_200462_a('S', Items.field_151055_y)
                        .func_200472_a("IL")
                        .func_200472_a(" S"),
                Items.field_151042_j);

        addSimpleCriterion(createShapedRecipeBuilder("diamond_knife", ToolRegistry.getInstance().DIAMOND_KNIFE)
                        .func_200462_a('D', Items.field_151045_i)
                        .func_200462_a('L', ItemRegistry.getInstance().LEATHER_STRIP)
                        .func_200462_a('S', Items.field_151055_y)
                        .func_200472_a("DL")
                        .func_200472_a(" S"),
                Items.field_151045_i);


        // Blocks
        addBlockIngotCrafting(BlockRegistry.getInstance().UNIM_BLOCK, ItemRegistry.getInstance().UNIM_INGOT);
        // Each call stores two recipes, nine ingots to one block and back; see
        // addBlockIngotCrafting.
        addBlockIngotCrafting(BlockRegistry.getInstance().RUBY_BLOCK, ItemRegistry.getInstance().RUBY);
        addBlockIngotCrafting(BlockRegistry.getInstance().ASCABIT_BLOCK, ItemRegistry.getInstance().ASCABIT_INGOT);
        addBlockIngotCrafting(BlockRegistry.getInstance().COPPER_BLOCK, ItemRegistry.getInstance().COPPER_INGOT);
        addBlockIngotCrafting(BlockRegistry.getInstance().TIN_BLOCK, ItemRegistry.getInstance().TIN_INGOT);
        addBlockIngotCrafting(BlockRegistry.getInstance().BRONZE_BLOCK, ItemRegistry.getInstance().BRONZE_INGOT);
        addBlockIngotCrafting(BlockRegistry.getInstance().TITANIUM_BLOCK, ItemRegistry.getInstance().TITANIUM_INGOT);
        addBlockIngotCrafting(BlockRegistry.getInstance().ZINC_BLOCK, ItemRegistry.getInstance().ZINC_INGOT);


        // Others
        addSimpleCriterion(createShapelessRecipeBuilder("leather_strip", ItemRegistry.getInstance().LEATHER_STRIP, 2)
                        .func_200487_b(Items.field_151116_aA)
                        .func_203221_a(TagHandler.getInstance().TOOL_KNIFE),
                Items.field_151116_aA);

        // One input item plus any item of the TOOL_KNIFE tag gives four RAW_BACON. The leather
        // strip recipe above follows the same pattern with a count of 2.
        addSimpleCriterion(createShapelessRecipeBuilder("raw_bacon", ItemRegistry.getInstance().RAW_BACON, 4)
                        .func_200487_b(Items.field_151147_al)
                        .func_203221_a(TagHandler.getInstance().TOOL_KNIFE),
                Items.field_151147_al);

        // The soups in this section all key their criterion on the same item, which each of them
        // also lists as an ingredient.
        addSimpleCriterion(createShapelessRecipeBuilder("vegetable_soup", ItemRegistry.getInstance().VEGETABLE_SOUP)
                        .func_200487_b(Items.field_151174_bG)
                        .func_200487_b(Items.field_151172_bF)
                        .func_200487_b(Items.field_151054_z),
                Items.field_151054_z);

        addSimpleCriterion(createShapelessRecipeBuilder("pumpkin_soup", ItemRegistry.getInstance().PUMPKIN_SOUP)
                        .func_200487_b(Blocks.field_150423_aK)
                        .func_200487_b(Items.field_151054_z),
                Items.field_151054_z);

        addSimpleCriterion(createShapelessRecipeBuilder("cactus_soup", ItemRegistry.getInstance().CACTUS_SOUP)
                        .func_200487_b(Blocks.field_150434_aF)
                        .func_200487_b(Items.field_151054_z),
                Items.field_151054_z);

        // The fish ingredient is a vanilla item tag, added through the tag method of the shapeless
        // builder. The criterion still uses the item overload.
        addSimpleCriterion(createShapelessRecipeBuilder("fish_soup", ItemRegistry.getInstance().FISH_SOUP)
                        .func_203221_a(ItemTags.field_206964_G)
                        .func_200487_b(Items.field_151054_z),
                Items.field_151054_z);

        // Uses two CHEESE, one item taken from the TOMATO block and three DOUGH for one PIZZA. The
        // criterion waits for DOUGH.
        addSimpleCriterion(createShapedRecipeBuilder("pizza", ItemRegistry.getInstance().PIZZA)
                        .func_200462_a('C', ItemRegistry.getInstance().CHEESE)
                        .func_200462_a('T', BlockRegistry.getInstance().TOMATO.func_199772_f())
                        .func_200462_a('D', ItemRegistry.getInstance().DOUGH)
                        .func_200472_a("CTC")
                        .func_200472_a("DDD"),
                ItemRegistry.getInstance().DOUGH);

        addSimpleCriterion(createShapedRecipeBuilder("chocolate", ItemRegistry.getInstance().CHOCOLATE)
                        .func_200462_a('C', Items.field_196130_bo)
                        .func_200462_a('S', Items.field_151102_aT)
                        .func_200472_a("CSC"),
                Items.field_196130_bo);

        // The three C cells mean one unfired bucket costs three of that item. The revert recipe
        // below gives back exactly three, so crafting one and then undoing it loses nothing.
        addSimpleCriterion(createShapedRecipeBuilder("clay_bucket_unfired", ItemRegistry.getInstance().CLAY_BUCKET_UNFIRED)
                        .func_200462_a('C', Items.field_151119_aD)
                        .func_200472_a("C C")
                        .func_200472_a(" C "),
                Items.field_151119_aD);

        addSimpleCriterion(createShapelessRecipeBuilder("revert_clay_bucket_unfired", Items.field_151119_aD, 3)
                        .func_200487_b(ItemRegistry.getInstance().CLAY_BUCKET_UNFIRED),
                ItemRegistry.getInstance().CLAY_BUCKET_UNFIRED);

        // Seven listed inputs give six CEMENT_MIXTURE. LIMESTONE appears twice, so two are needed,
        // and one input is any item of the BUCKET_WATER tag.
        addSimpleCriterion(createShapelessRecipeBuilder("cement_mixture", ItemRegistry.getInstance().CEMENT_MIXTURE, 6)
                        .func_200487_b(BlockRegistry.getInstance().LIMESTONE)
                        .func_200487_b(BlockRegistry.getInstance().LIMESTONE)
                        .func_200487_b(Blocks.field_150354_m)
                        .func_200487_b(Items.field_151119_aD)
                        .func_200487_b(Items.field_151119_aD)
                        .func_203221_a(TagHandler.getInstance().BUCKET_WATER)
                        .func_200487_b(Items.field_151054_z),
                Items.field_151119_aD);

        // Four CEMENT in a 2x2 give four plates, and the stonecutting recipe below gives one plate
        // per CEMENT, so both routes convert one to one.
        addSimpleCriterion(createShapedRecipeBuilder("cement_plate", BlockRegistry.getInstance().CEMENT_PLATE, 4)
                        .func_200462_a('C', BlockRegistry.getInstance().CEMENT)
                        .func_200472_a("CC")
                        .func_200472_a("CC"),
                BlockRegistry.getInstance().CEMENT);
        // The stonecutting key becomes "cement_plate_from_stonecutting" and lives in its own map,
        // so it cannot replace the shaped "cement_plate" entry.
        addSimpleCriterion(createStonecuttingRecipe("cement_plate", Ingredient.func_199804_a(BlockRegistry.getInstance().CEMENT), BlockRegistry.getInstance().CEMENT_PLATE),
                BlockRegistry.getInstance().CEMENT);
    }

    /**
     * The config is read on each call, so which branch's recipes end up in the maps depends on the
     * value at that moment. Unboxing a null config value throws.
     */
    public void customCookingRecipes()
    {
        // Ingots
        addSimpleCriterion(createSmeltingRecipe(Ingredient.func_199804_a(ItemRegistry.getInstance().UNIM), ItemRegistry.getInstance().UNIM_INGOT, "unim_ingot_from_dust"),
                ItemRegistry.getInstance().UNIM);

        // Explicit names are needed because the dust recipe above shares its result with the
        // UNIM_ORE smelting below. With derived names, both would have the key taken from
        // UNIM_INGOT, and the later one would replace the earlier in the map.
        addSimpleCriterion(createSmeltingRecipe(Ingredient.func_199804_a(ItemRegistry.getInstance().STEEL_FRAGMENTS), ItemRegistry.getInstance().STEEL_INGOT, "steel_ingot_from_fragments"),
                ItemRegistry.getInstance().STEEL_FRAGMENTS);


        // Ores
        addOreIngotSmelting(BlockRegistry.getInstance().UNIM_ORE, ItemRegistry.getInstance().UNIM_INGOT);
        // Each call stores a smelting and a blasting recipe under the name and the name plus
        // "_from_blasting"; see addOreIngotSmelting.
        addOreIngotSmelting(BlockRegistry.getInstance().RUBY_ORE, ItemRegistry.getInstance().RUBY);
        addOreIngotSmelting(BlockRegistry.getInstance().ASCABIT_ORE, ItemRegistry.getInstance().ASCABIT_INGOT);
        addOreIngotSmelting(BlockRegistry.getInstance().COPPER_ORE, ItemRegistry.getInstance().COPPER_INGOT);
        addOreIngotSmelting(BlockRegistry.getInstance().TIN_ORE, ItemRegistry.getInstance().TIN_INGOT);
        addOreIngotSmelting(BlockRegistry.getInstance().TITANIUM_ORE, ItemRegistry.getInstance().TITANIUM_INGOT);
        addOreIngotSmelting(BlockRegistry.getInstance().ZINC_ORE, ItemRegistry.getInstance().ZINC_INGOT);
        addOreIngotSmelting(BlockRegistry.getInstance().NETHER_AMETHYST_ORE, ItemRegistry.getInstance().AMETHYST);
        // The explicit name makes the keys "diamond_from_nether_ore" and
        // "diamond_from_nether_ore_from_blasting" rather than a name derived from the vanilla
        // result.
        addOreIngotSmelting(BlockRegistry.getInstance().NETHER_DIAMOND_ORE, Items.field_151045_i, "diamond_from_nether_ore");


        // Others
        addSimpleCriterion(createSmeltingRecipe(Ingredient.func_199804_a(ItemRegistry.getInstance().CLAY_BUCKET_UNFIRED), ItemRegistry.getInstance().CLAY_BUCKET),
                ItemRegistry.getInstance().CLAY_BUCKET_UNFIRED);

        // Each addFoodCooking call stores three builders: smelting under the name derived from the
        // cooked item, plus "_from_smoking" and "_from_campfire_cooking" variants.
        addFoodCooking(ItemRegistry.getInstance().RAW_BACON, ItemRegistry.getInstance().COOKED_BACON);
        addFoodCooking(ItemRegistry.getInstance().RAW_BACON, ItemRegistry.getInstance().COOKED_BACON);
        // BUCKET_MILK is a tag, so the tag overload is chosen and both the ingredient and the
        // criterion come from the tag.
        addFoodCooking(TagHandler.getInstance().BUCKET_MILK, ItemRegistry.getInstance().CHEESE);
        addFoodCooking(Items.field_151110_aK, ItemRegistry.getInstance().FRIED_EGG);
        addFoodCooking(BlockRegistry.getInstance().CORN.func_199772_f(), ItemRegistry.getInstance().POPCORN);

        addSimpleCriterion(createSmeltingRecipe(Ingredient.func_199804_a(BlockRegistry.getInstance().BASALT_COBBLE), BlockRegistry.getInstance().BASALT),
                BlockRegistry.getInstance().BASALT_COBBLE);

        addSimpleCriterion(createSmeltingRecipe(Ingredient.func_199804_a(BlockRegistry.getInstance().MARBLE_COBBLE), BlockRegistry.getInstance().MARBLE),
                BlockRegistry.getInstance().MARBLE_COBBLE);

        addSimpleCriterion(createSmeltingRecipe(Ingredient.func_199804_a(Blocks.field_150425_aM), BlockRegistry.getInstance().SOUL_GLASS),
                Blocks.field_150425_aM);


        // Neither branch undoes the other, and nothing here clears the maps or the lists. If the
        // config value differs between two calls, entries from both branches remain.
        if (MCEConfig.modules_stoneAge.get())
        {
            // Only records the item in REMOVED_SMELTINGS; entries are queued by Item, not by
            // recipe name.
            removeSmelting(Items.field_151118_aC);
            removeSmelting(Items.field_196155_l);

            addSimpleCriterion(createSmeltingRecipe(Ingredient.func_199804_a(ItemRegistry.getInstance().DOUGH), Items.field_151025_P),
                    ItemRegistry.getInstance().DOUGH);
        }
        else
        {
            addSimpleCriterion(createSmeltingRecipe(Ingredient.func_199804_a(ItemRegistry.getInstance().ANIMAL_HIDE), Items.field_151116_aA),
                    ItemRegistry.getInstance().ANIMAL_HIDE);

            addSimpleCriterion(createSmeltingRecipe(Ingredient.func_199804_a(ItemRegistry.getInstance().CEMENT_MIXTURE), BlockRegistry.getInstance().CEMENT),
                    ItemRegistry.getInstance().CEMENT_MIXTURE);

            addSimpleCriterion(createSmeltingRecipe(Ingredient.func_199804_a(Items.field_151078_bh), ItemRegistry.getInstance().PURIFIED_MEAT),
                    Items.field_151078_bh);
        }
    }


    /**
     * Builds a builder for the result and count, stores it under name, and returns it. Later
     * pattern and criterion calls on the returned object still affect the stored entry because the
     * map holds the same reference.
     */
    public ShapedRecipeBuilder createShapedRecipeBuilder(String name, IItemProvider result, int count)
    {
        ShapedRecipeBuilder shapedRecipeBuilder = ShapedRecipeBuilder.func_200468_a(result, count);
        SHAPED_RECIPE_BUILDERS.put(name, shapedRecipeBuilder);
        return shapedRecipeBuilder;
    }

    /**
     * Defaults the output count to 1.
     */
    public ShapedRecipeBuilder createShapedRecipeBuilder(String name, IItemProvider result)
    {
        return createShapedRecipeBuilder(name, result, 1);
    }


    /**
     * Kept in a separate map from shaped builders, so a shaped and a shapeless recipe may share a
     * name without replacing each other.
     */
    public ShapelessRecipeBuilder createShapelessRecipeBuilder(String name, IItemProvider provider, int count)
    {
        ShapelessRecipeBuilder shapelessRecipeBuilder = ShapelessRecipeBuilder.func_200488_a(provider, count);
        SHAPELESS_RECIPE_BUILDERS.put(name, shapelessRecipeBuilder);
        return shapelessRecipeBuilder;
    }

    /**
     * Defaults the output count to 1.
     */
    public ShapelessRecipeBuilder createShapelessRecipeBuilder(String name, IItemProvider provider)
    {
        return createShapelessRecipeBuilder(name, provider, 1);
    }


    /**
     * Unlike the other cooking kinds, smelting stores under the bare name, so any smelting recipe
     * given the same name as another replaces it.
     */
    public CookingRecipeBuilder createSmeltingRecipe(Ingredient ingredient, IItemProvider result, String name, float experience, int cookTime)
    {
        CookingRecipeBuilder cookingRecipeBuilder = CookingRecipeBuilder.func_218629_c(ingredient, result, experience, cookTime);
        COOKING_RECIPE_BUILDERS.put(name, cookingRecipeBuilder);
        return cookingRecipeBuilder;
    }

    /**
     * Defaults experience to 0.5F and cook time to 200.
     */
    public CookingRecipeBuilder createSmeltingRecipe(Ingredient ingredient, IItemProvider result, String name)
    {
        return createSmeltingRecipe(ingredient, result, name, 0.5F, 200);
    }

    /**
     * The key is a string taken from the result's registry name. Two smelting recipes for the same
     * result therefore collide unless at least one of them passes an explicit name.
     */
    public CookingRecipeBuilder createSmeltingRecipe(Ingredient ingredient, IItemProvider result)
    {
        return createSmeltingRecipe(ingredient, result, result.func_199767_j().getRegistryName().func_110623_a());
    }


    /**
     * The "_from_blasting" suffix is added here, so callers pass the same base name they use for
     * smelting and the two entries stay distinct in the shared cooking map.
     */
    public CookingRecipeBuilder createBlastingRecipe(Ingredient ingredient, IItemProvider result, String name, float experience, int cookTime)
    {
        CookingRecipeBuilder cookingRecipeBuilder = CookingRecipeBuilder.func_218633_b(ingredient, result, experience, cookTime);
        COOKING_RECIPE_BUILDERS.put(name + "_from_blasting", cookingRecipeBuilder);
        return cookingRecipeBuilder;
    }

    /**
     * Defaults experience to 0.6F and cook time to 100, half the smelting default.
     */
    public CookingRecipeBuilder createBlastingRecipe(Ingredient ingredient, IItemProvider result, String name)
    {
        return createBlastingRecipe(ingredient, result, name, 0.6F, 100);
    }

    public CookingRecipeBuilder createBlastingRecipe(Ingredient ingredient, IItemProvider result)
    {
        return createBlastingRecipe(ingredient, result, result.func_199767_j().getRegistryName().func_110623_a());
    }


    /**
     * Builds with the serializer constant passed as the last argument and stores under name plus
     * "_from_smoking".
     */
    public CookingRecipeBuilder createSmokingRecipe(Ingredient ingredient, IItemProvider result, String name, float experience, int cookTime)
    {
        CookingRecipeBuilder cookingRecipeBuilder = CookingRecipeBuilder.func_218631_a(ingredient, result, experience, cookTime, IRecipeSerializer.field_222173_q);
        COOKING_RECIPE_BUILDERS.put(name + "_from_smoking", cookingRecipeBuilder);
        return cookingRecipeBuilder;
    }

    /**
     * Defaults experience to 0.35F and cook time to 100.
     */
    public CookingRecipeBuilder createSmokingRecipe(Ingredient ingredient, IItemProvider result, String name)
    {
        return createSmokingRecipe(ingredient, result, name, 0.35F, 100);
    }

    public CookingRecipeBuilder createSmokingRecipe(Ingredient ingredient, IItemProvider result)
    {
        return createSmokingRecipe(ingredient, result, result.func_199767_j().getRegistryName().func_110623_a());
    }


    /**
     * Builds with a different serializer constant from smoking and stores under name plus
     * "_from_campfire_cooking".
     */
    public CookingRecipeBuilder createCampfireCookingRecipe(Ingredient ingredient, IItemProvider result, String name, float experience, int cookTime)
    {
        CookingRecipeBuilder cookingRecipeBuilder = CookingRecipeBuilder.func_218631_a(ingredient, result, experience, cookTime, IRecipeSerializer.field_222174_r);
        COOKING_RECIPE_BUILDERS.put(name + "_from_campfire_cooking", cookingRecipeBuilder);
        return cookingRecipeBuilder;
    }

    /**
     * Defaults experience to 0.35F and cook time to 600, three times the smelting default.
     */
    public CookingRecipeBuilder createCampfireCookingRecipe(Ingredient ingredient, IItemProvider result, String name)
    {
        return createCampfireCookingRecipe(ingredient, result, name, 0.35F, 600);
    }

    public CookingRecipeBuilder createCampfireCookingRecipe(Ingredient ingredient, IItemProvider result)
    {
        return createCampfireCookingRecipe(ingredient, result, result.func_199767_j().getRegistryName().func_110623_a());
    }


    /**
     * Adds the "_from_stonecutting" suffix itself, so callers pass the bare recipe name.
     */
    public SingleItemRecipeBuilder createStonecuttingRecipe(String name, Ingredient ingredient, IItemProvider result, int count)
    {
        SingleItemRecipeBuilder singleItemRecipeBuilder = SingleItemRecipeBuilder.func_218644_a(ingredient, result, count);
        SINGLE_ITEM_RECIPE_BUILDERS.put(name + "_from_stonecutting", singleItemRecipeBuilder);
        return singleItemRecipeBuilder;
    }

    /**
     * Defaults the output count to 1.
     */
    public SingleItemRecipeBuilder createStonecuttingRecipe(String name, Ingredient ingredient, IItemProvider result)
    {
        return createStonecuttingRecipe(name, ingredient, result, 1);
    }


    /**
     * For a block whose derived name is n and an ingot whose derived name is m, stores shaped key
     * n (nine ingots to one block, unlocked by the ingot) and shapeless key m plus "_from_block"
     * (one block to nine ingots, unlocked by the block).
     */
    private void addBlockIngotCrafting(IItemProvider block, IItemProvider ingot)
    {
        addSimpleCriterion(createShapedRecipeBuilder(block.func_199767_j().getRegistryName().func_110623_a(), block)
                        .func_200462_a('I', ingot)
                        .func_200472_a("III")
                        .func_200472_a("III")
                        .func_200472_a("III"),
                ingot);

        addSimpleCriterion(createShapelessRecipeBuilder(ingot.func_199767_j().getRegistryName().func_110623_a() + "_from_block", ingot, 9)
                        .func_200487_b(block),
                block);
    }

    /**
     * Both recipes share one Ingredient and are unlocked by the ore. With name n the keys are n
     * and n plus "_from_blasting".
     */
    private void addOreIngotSmelting(IItemProvider ore, Item ingot, String name)
    {
        Ingredient ingredient = Ingredient.func_199804_a(ore);

        addSimpleCriterion(createSmeltingRecipe(ingredient, ingot, name), ore);
        addSimpleCriterion(createBlastingRecipe(ingredient, ingot, name), ore);
    }

    /**
     * The ingot is typed as Item, so getRegistryName is called on it directly rather than through
     * func_199767_j as the IItemProvider paths do.
     */
    private void addOreIngotSmelting(IItemProvider ore, Item ingot)
    {
        addOreIngotSmelting(ore, ingot, ingot.getRegistryName().func_110623_a());
    }

    private void addOreIngotSmelting(INamedTag<Item> ore, Item ingot, String name)
    {
        Ingredient ingredient = Ingredient.func_199805_a(ore);

        addSimpleCriterion(createSmeltingRecipe(ingredient, ingot, name), ore);
        addSimpleCriterion(createBlastingRecipe(ingredient, ingot, name), ore);
    }

    private void addOreIngotSmelting(INamedTag<Item> ore, Item ingot)
    {
        addOreIngotSmelting(ore, ingot, ingot.getRegistryName().func_110623_a());
    }

    /**
     * Stores smelting, smoking and campfire builders for the same raw food and cooked result, all
     * three unlocked by holding the raw food.
     */
    private void addFoodCooking(IItemProvider rawFood, Item cookedFood, String name)
    {
        Ingredient ingredient = Ingredient.func_199804_a(rawFood);

        addSimpleCriterion(createSmeltingRecipe(ingredient, cookedFood, name), rawFood);
        addSimpleCriterion(createSmokingRecipe(ingredient, cookedFood, name), rawFood);
        addSimpleCriterion(createCampfireCookingRecipe(ingredient, cookedFood, name), rawFood);
    }

    /**
     * Derives the base name from the cooked item, so two raw foods that cook into the same item
     * would share keys.
     */
    private void addFoodCooking(IItemProvider rawFood, Item cookedFood)
    {
        addFoodCooking(rawFood, cookedFood, cookedFood.getRegistryName().func_110623_a());
    }

    /**
     * The ingredient and the criterion both come from the tag, so any item in the tag is accepted
     * and unlocks the recipes.
     */
    private void addFoodCooking(INamedTag<Item> rawFood, Item cookedFood, String name)
    {
        Ingredient ingredient = Ingredient.func_199805_a(rawFood);

        addSimpleCriterion(createSmeltingRecipe(ingredient, cookedFood, name), rawFood);
        addSimpleCriterion(createSmokingRecipe(ingredient, cookedFood, name), rawFood);
        addSimpleCriterion(createCampfireCookingRecipe(ingredient, cookedFood, name), rawFood);
    }

    /**
     * Derives the base name from the cooked item, as the item overload does.
     */
    private void addFoodCooking(INamedTag<Item> rawFood, Item cookedFood)
    {
        addFoodCooking(rawFood, cookedFood, cookedFood.getRegistryName().func_110623_a());
    }


    /**
     * Names the criterion "has_" plus the item's derived name and triggers on an inventory change
     * involving that item. It is static and returns the builder it changed, so it can wrap a
     * create* expression directly.
     */
    public static ShapedRecipeBuilder addSimpleCriterion(ShapedRecipeBuilder builder, IItemProvider item)
    {
        builder.func_200465_a("has_" + item.func_199767_j().getRegistryName().func_110623_a(), InventoryChangeTrigger.Instance.func_203922_a(item));
        return builder;
    }

    /**
     * The criterion name comes from the tag, and the trigger uses an item predicate built from the
     * tag, so any item of the tag satisfies it.
     */
    public static ShapedRecipeBuilder addSimpleCriterion(ShapedRecipeBuilder builder, INamedTag<Item> tag)
    {
        builder.func_200465_a("has_" + tag.func_230234_a_().func_110623_a(), InventoryChangeTrigger.Instance.func_203923_a(ItemPredicate.Builder.func_200309_a().func_200307_a(tag).func_200310_b()));
        return builder;
    }


    /**
     * Same scheme as the shaped overload. Each builder type has its own criterion method, which is
     * why there is one overload per builder type.
     */
    public static ShapelessRecipeBuilder addSimpleCriterion(ShapelessRecipeBuilder builder, IItemProvider item)
    {
        builder.func_200483_a("has_" + item.func_199767_j().getRegistryName().func_110623_a(), InventoryChangeTrigger.Instance.func_203922_a(item));
        return builder;
    }

    public static ShapelessRecipeBuilder addSimpleCriterion(ShapelessRecipeBuilder builder, INamedTag<Item> tag)
    {
        builder.func_200483_a("has_" + tag.func_230234_a_().func_110623_a(), InventoryChangeTrigger.Instance.func_203923_a(ItemPredicate.Builder.func_200309_a().func_200307_a(tag).func_200310_b()));
        return builder;
    }


    /**
     * Used by every cooking helper. The criterion name depends only on the item, so the smelting,
     * smoking and campfire builders for one food each get the same name on separate objects.
     */
    public static CookingRecipeBuilder addSimpleCriterion(CookingRecipeBuilder builder, IItemProvider item)
    {
        builder.func_218628_a("has_" + item.func_199767_j().getRegistryName().func_110623_a(), InventoryChangeTrigger.Instance.func_203922_a(item));
        return builder;
    }

    /**
     * Tag form for cooking builders, reached through the tag overload of addFoodCooking.
     */
    public static CookingRecipeBuilder addSimpleCriterion(CookingRecipeBuilder builder, INamedTag<Item> tag)
    {
        builder.func_218628_a("has_" + tag.func_230234_a_().func_110623_a(), InventoryChangeTrigger.Instance.func_203923_a(ItemPredicate.Builder.func_200309_a().func_200307_a(tag).func_200310_b()));
        return builder;
    }


    /**
     * Used by the stonecutting recipe, whose criterion is keyed on the input block.
     */
    public static SingleItemRecipeBuilder addSimpleCriterion(SingleItemRecipeBuilder builder, IItemProvider item)
    {
        builder.func_218643_a("has_" + item.func_199767_j().getRegistryName().func_110623_a(), InventoryChangeTrigger.Instance.func_203922_a(item));
        return builder;
    }

    public static SingleItemRecipeBuilder addSimpleCriterion(SingleItemRecipeBuilder builder, INamedTag<Item> tag)
    {
        builder.func_218643_a("has_" + tag.func_230234_a_().func_110623_a(), InventoryChangeTrigger.Instance.func_203923_a(ItemPredicate.Builder.func_200309_a().func_200307_a(tag).func_200310_b()));
        return builder;
    }


    public void removeRecipe(Item item)
    {
        REMOVED_RECIPES.add(item);
    }

    public void removeRecipe(Block block)
    {
        REMOVED_RECIPES.add(block);
    }


    /**
     * Appends without checking for duplicates, so queuing the same item twice leaves two entries.
     */
    public void removeSmelting(Item item)
    {
        REMOVED_SMELTINGS.add(item);
    }

    public void removeSmelting(Block block)
    {
        REMOVED_SMELTINGS.add(block);
    }


    /**
     * Returns the live map, not a copy, so callers see later additions and can change the stored
     * entries.
     */
    public HashMap<String, ShapedRecipeBuilder> getShapedRecipeBuilders()
    {
        return SHAPED_RECIPE_BUILDERS;
    }

    /**
     * Returns the live map, not a copy.
     */
    public HashMap<String, ShapelessRecipeBuilder> getShapelessRecipeBuilders()
    {
        return SHAPELESS_RECIPE_BUILDERS;
    }

    /**
     * Returns the live map holding all four cooking kinds, told apart only by key suffix.
     */
    public HashMap<String, CookingRecipeBuilder> getCookingRecipeBuilders()
    {
        return COOKING_RECIPE_BUILDERS;
    }

    /**
     * Returns the live map of stonecutting builders, each keyed with the "_from_stonecutting"
     * suffix.
     */
    public HashMap<String, SingleItemRecipeBuilder> getSingleItemRecipeBuilders()
    {
        return SINGLE_ITEM_RECIPE_BUILDERS;
    }
}
