/*
 * A global loot modifier: once its conditions pass, it rolls a float against chance and, on
 * success, appends a new stack of a fixed item to the drop list. The stack size comes from
 * rollCount, which ReplaceLootModifier also calls, so both modifiers share one counting rule. The
 * nested Serializer reads item, chance, min, max and fortune from JSON and writes them back under
 * the same keys. The conditions go through the Forge base class in both directions.
 */
package de.dalrotra.mce.core.lootmodifier;

import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Adds between min and max of an item to the drops, with the given chance, when the conditions
 * hold. With fortune set, each level of Fortune on the tool raises max by one.
 */
public class AdditionLootModifier extends LootModifier
{
    private final Item item;
    private final float chance;
    private final int min;
    private final int max;
    private final boolean fortune;

    public AdditionLootModifier(ILootCondition[] conditions, Item item, float chance, int min, int max, boolean fortune)
    {
        super(conditions);
        this.item = item;
        this.chance = chance;
        this.min = min;
        this.max = max;
        this.fortune = fortune;
    }

    @Override
    protected List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context)
    {
        // nextFloat lies in [0, 1), so a chance of 0 never adds, 1 or more always adds, and 0.25
        // adds on about one roll in four.
        if (context.func_216032_b().nextFloat() < chance)
        {
            // The list is changed in place and returned, and the drops already in it stay as they
            // are.
            generatedLoot.add(new ItemStack(item, rollCount(context, min, max, fortune)));
        }
        return generatedLoot;
    }

    /**
     * A count between min and max, both included; with fortune, max grows by the tool's Fortune
     * level. ReplaceLootModifier counts the same way.
     */
    static int rollCount(LootContext context, int min, int max, boolean fortune)
    {
        // The bonus applies only when fortune is set and the context holds
        // LootParameters.field_216289_i; otherwise max is used as given.
        if (fortune && context.func_216033_a(LootParameters.field_216289_i))
        {
            max += EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, context.func_216031_c(LootParameters.field_216289_i));
        }
        // nextInt needs a positive bound, so max must be at least min. For example, min 1 and max
        // 2 with Fortune III gives max 5 and a count from 1 to 5.
        return min + context.func_216032_b().nextInt(max - min + 1);
    }

    public static class Serializer extends GlobalLootModifierSerializer<AdditionLootModifier>
    {
        @Override
        public AdditionLootModifier read(ResourceLocation location, JsonObject object, ILootCondition[] conditions)
        {
            // The item is looked up by the registry name stored under the key "item".
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(JSONUtils.func_151200_h(object, "item")));
            return new AdditionLootModifier(conditions, item, JSONUtils.func_151217_k(object, "chance"), JSONUtils.func_151203_m(object, "min"), JSONUtils.func_151203_m(object, "max"), JSONUtils.func_151212_i(object, "fortune"));
        }

        @Override
        public JsonObject write(AdditionLootModifier instance)
        {
            // Writes the same keys that read takes, so a written modifier reads back with equal
            // settings.
            JsonObject json = makeConditions(instance.conditions);
            json.addProperty("item", instance.item.getRegistryName().toString());
            json.addProperty("chance", instance.chance);
            json.addProperty("min", instance.min);
            json.addProperty("max", instance.max);
            json.addProperty("fortune", instance.fortune);
            return json;
        }
    }
}
