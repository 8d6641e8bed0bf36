package de.dalrotra.mce.core.item;

import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.ItemRegistry;
import de.dalrotra.mce.handler.registry.ToolRegistry;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

/**
 * Creative tabs for the mod's content. Each label is also the translation key suffix, as in
 * itemGroup.tabMCEItems. The lower-case path names the folder of the recipe advancements.
 */
public class CoreItemGroups {

    public static final ItemGroup ITEMS = new ItemGroup("tabMCEItems") {
        // Icon stack for the tab, fetched from the registries only when the tab asks for it, so they
        // must be filled in by then.
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ItemRegistry.getInstance().UNIM);
        }
    }.func_199783_b("mce_items");

    public static final ItemGroup BLOCKS = new ItemGroup("tabMCEBlocks") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(BlockRegistry.getInstance().UNIM_ORE);
        }
    }.func_199783_b("mce_blocks");

    public static final ItemGroup TOOLS = new ItemGroup("tabMCETools") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ToolRegistry.getInstance().UNIM_TOOLS.getPickaxe());
        }
    }.func_199783_b("mce_tools");

    public static final ItemGroup ARMOR = new ItemGroup("tabMCEArmor") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ItemRegistry.getInstance().UNIM_ARMOR.getChestplate());
        }
    }.func_199783_b("mce_armor");

    public static final ItemGroup FOOD = new ItemGroup("tabMCEFood") {
        @Override
        public ItemStack func_78016_d() {
            // The only tab whose icon is a vanilla item.
            return new ItemStack(Items.field_151083_be);
        }
    }.func_199783_b("mce_food");

    public static final ItemGroup HEADS = new ItemGroup("tabMCEHeads") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ToolRegistry.getInstance().FLINT_HATCHET_HEAD);
        }
    }.func_199783_b("mce_heads");
}
