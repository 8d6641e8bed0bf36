/*
 * A global loot modifier: once its conditions pass, it swaps every drop stack of one item for a
 * freshly counted stack of another. The count comes from AdditionLootModifier.rollCount, so min,
 * max and fortune behave exactly as in that modifier. The Serializer maps the fields to the JSON
 * keys replace, replacement, min, max and fortune, reading and writing the same names.
 */
package de.dalrotra.mce.core.lootmodifier;

import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Replaces every stack of one item in the drops by between min and max of another, when the
 * conditions hold. With fortune set, each level of Fortune on the tool raises max by one.
 */
public class ReplaceLootModifier extends LootModifier
{
    private final Item toReplace;
    private final Item replacement;
    private final int min;
    private final int max;
    private final boolean fortune;

    public ReplaceLootModifier(ILootCondition[] conditions, Item toReplace, Item replacement, int min, int max, boolean fortune)
    {
        super(conditions);
        this.toReplace = toReplace;
        this.replacement = replacement;
        this.min = min;
        this.max = max;
        this.fortune = fortune;
    }

    @Override
    protected List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context)
    {
        // rollCount runs once for each matching stack, so two stacks of the replaced item get two
        // separate counts. The old stack's size is ignored: a stack of 3 can become 1. Other
        // stacks stay as they are and keep their place in the list.
        generatedLoot.replaceAll(stack -> stack.func_77973_b() == toReplace ? new ItemStack(replacement, AdditionLootModifier.rollCount(context, min, max, fortune)) : stack);
        return generatedLoot;
    }

    public static class Serializer extends GlobalLootModifierSerializer<ReplaceLootModifier>
    {
        @Override
        public ReplaceLootModifier read(ResourceLocation location, JsonObject object, ILootCondition[] conditions)
        {
            // The field is toReplace but the JSON key is "replace"; write uses that same key.
            Item toReplace = ForgeRegistries.ITEMS.getValue(new ResourceLocation(JSONUtils.func_151200_h(object, "replace")));
            Item replacement = ForgeRegistries.ITEMS.getValue(new ResourceLocation(JSONUtils.func_151200_h(object, "replacement")));
            return new ReplaceLootModifier(conditions, toReplace, replacement, JSONUtils.func_151203_m(object, "min"), JSONUtils.func_151203_m(object, "max"), JSONUtils.func_151212_i(object, "fortune"));
        }

        @Override
        public JsonObject write(ReplaceLootModifier instance)
        {
            // The conditions go first, through the base class, followed by the five fields.
            JsonObject json = makeConditions(instance.conditions);
            json.addProperty("replace", instance.toReplace.getRegistryName().toString());
            json.addProperty("replacement", instance.replacement.getRegistryName().toString());
            json.addProperty("min", instance.min);
            json.addProperty("max", instance.max);
            json.addProperty("fortune", instance.fortune);
            return json;
        }
    }
}
