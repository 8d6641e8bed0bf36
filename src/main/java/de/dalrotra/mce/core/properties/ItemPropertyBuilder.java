/*
 * Wraps one Item.Properties object behind chainable setters, following the same pattern as
 * BlockPropertyBuilder but for items. The static presets each start a new builder and assign one
 * of the CoreItemGroups tabs, adding stack size, durability or food settings where the preset
 * needs them. Callers can keep chaining on the returned builder before calling getProperty.
 */
package de.dalrotra.mce.core.properties;

import de.dalrotra.mce.core.item.CoreItemGroups;

import net.minecraft.item.Food;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Rarity;
import net.minecraftforge.common.ToolType;

public class ItemPropertyBuilder {
    /**
     * Changed in place by every setter and returned as-is by getProperty.
     */
    private final Item.Properties PROPERTY;

    public ItemPropertyBuilder() {
        this.PROPERTY = new Item.Properties();
    }

    public ItemPropertyBuilder setItemGroup(ItemGroup group) {
        this.PROPERTY.func_200916_a(group);
        return this;
    }

    public ItemPropertyBuilder setMaxStackSize(int maxStackSize) {
        this.PROPERTY.func_200917_a(maxStackSize);
        return this;
    }

    public ItemPropertyBuilder setMaxDamage(int maxDamage) {
        this.PROPERTY.func_200918_c(maxDamage);
        return this;
    }

    public ItemPropertyBuilder addToolType(ToolType type, int level) {
        this.PROPERTY.addToolType(type, level);
        return this;
    }

    public ItemPropertyBuilder setNoRepair() {
        this.PROPERTY.setNoRepair();
        return this;
    }

    public ItemPropertyBuilder setRarity(Rarity rarity) {
        this.PROPERTY.func_208103_a(rarity);
        return this;
    }

    public ItemPropertyBuilder setFood(Food food) {
        this.PROPERTY.func_221540_a(food);
        return this;
    }

    public Item.Properties getProperty() {
        return PROPERTY;
    }

    public static ItemPropertyBuilder getItemDefault() {
        return new ItemPropertyBuilder().setItemGroup(CoreItemGroups.ITEMS);
    }

    public static ItemPropertyBuilder getFoodDefault(Food food) {
        return new ItemPropertyBuilder().setItemGroup(CoreItemGroups.FOOD).setFood(food);
    }

    public static ItemPropertyBuilder getBlockDefault() {
        return new ItemPropertyBuilder().setItemGroup(CoreItemGroups.BLOCKS);
    }

    /**
     * Armour preset: ARMOR tab, stacks of 1, and the given durability as max damage, so
     * getArmorDefault(200) sets 200.
     */
    public static ItemPropertyBuilder getArmorDefault(int durability) {
        return new ItemPropertyBuilder().setItemGroup(CoreItemGroups.ARMOR).setMaxStackSize(1).setMaxDamage(durability);
    }

    public static ItemPropertyBuilder getToolDefault() {
        return new ItemPropertyBuilder().setItemGroup(CoreItemGroups.TOOLS).setMaxStackSize(1);
    }

    /**
     * Builds on getToolDefault so the TOOLS tab and the stack size of 1 are kept, then takes max
     * damage from the tier's func_200926_a value.
     */
    public static ItemPropertyBuilder getToolDefault(IItemTier itemTier) {
        return getToolDefault().setMaxDamage(itemTier.func_200926_a());
    }

    /**
     * HEADS tab with stacks of up to 16 and no durability set.
     */
    public static ItemPropertyBuilder getToolHeadDefault() {
        return new ItemPropertyBuilder().setItemGroup(CoreItemGroups.HEADS).setMaxStackSize(16);
    }
}
