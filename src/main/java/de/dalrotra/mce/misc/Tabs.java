package de.dalrotra.mce.misc;

import de.dalrotra.mce.MCE;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Creative tabs for the mod's content. Each label is also the translation key suffix, as in
 * itemGroup.tabMCEItems.
 */
public class Tabs {

    public static final CreativeTabs ITEMS = new CreativeTabs("tabMCEItems") {
        // Icon stack for the tab, fetched from the handlers only when the tab asks for it, so they
        // must be filled in by then.
        public ItemStack func_78016_d() {
            return new ItemStack(MCE.getItemHandler().UNIM);
        }
    };

    public static final CreativeTabs BLOCKS = new CreativeTabs("tabMCEBlocks") {
        public ItemStack func_78016_d() {
            return new ItemStack(MCE.getBlockHandler().UNIM_ORE);
        }
    };

    public static final CreativeTabs TOOLS = new CreativeTabs("tabMCETools") {
        public ItemStack func_78016_d() {
            return new ItemStack(MCE.getToolHandler().UNIM_TOOLS.getPickaxe());
        }
    };

    public static final CreativeTabs ARMOR = new CreativeTabs("tabMCEArmor") {
        public ItemStack func_78016_d() {
            return new ItemStack(MCE.getItemHandler().UNIM_ARMOR.getChestplate());
        }
    };

    public static final CreativeTabs FOOD = new CreativeTabs("tabMCEFood") {
        public ItemStack func_78016_d() {
            // The only tab whose icon is a vanilla item.
            return new ItemStack(Items.field_151083_be);
        }
    };

    public static final CreativeTabs HEADS = new CreativeTabs("tabMCEHeads") {
        public ItemStack func_78016_d() {
            return new ItemStack(MCE.getToolHandler().FLINT_HATCHET_HEAD);
        }
    };
}
