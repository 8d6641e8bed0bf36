/*
 * Writes global loot modifier JSON for the "mce" namespace. start registers seven named modifiers.
 * Each pairs a serializer from GlobalLootModifierSerializerRegistry with a modifier whose
 * condition is a BlockStateProperty test on one block. Three are AdditionLootModifier entries that
 * all test the same block, and four are ReplaceLootModifier entries. The string given to add
 * becomes the modifier's id.
 */
package de.dalrotra.mce.core.jsondata;

import de.dalrotra.mce.core.lootmodifier.AdditionLootModifier;
import de.dalrotra.mce.core.lootmodifier.ReplaceLootModifier;
import de.dalrotra.mce.handler.registry.GlobalLootModifierSerializerRegistry;
import de.dalrotra.mce.handler.registry.ItemRegistry;

import net.minecraft.block.Blocks;
import net.minecraft.data.DataGenerator;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.loot.conditions.BlockStateProperty;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;

public class CoreGlobalLootModifierProvider extends GlobalLootModifierProvider
{
    public CoreGlobalLootModifierProvider(DataGenerator gen)
    {
        super(gen, "mce");
    }

    @Override
    protected void start()
    {
        // A BlockStateProperty built from a block alone, with no property values, matches every
        // state of that block. The three addition entries share that condition block and differ
        // only in the item and the float (0.25, 0.2 and 0.15), while the trailing 1, 1 and false
        // are the same in all three.
        this.add("plant_fiber_from_grass", GlobalLootModifierSerializerRegistry.getInstance().ADDITION_SERIALIZER, new AdditionLootModifier(new ILootCondition[]{BlockStateProperty
                .func_215985_a(Blocks.field_150349_c).build()}, ItemRegistry.getInstance().PLANT_FIBER, 0.25f, 1, 1, false));
        this.add("stick_from_grass", GlobalLootModifierSerializerRegistry.getInstance().ADDITION_SERIALIZER, new AdditionLootModifier(new ILootCondition[]{BlockStateProperty
                .func_215985_a(Blocks.field_150349_c).build()}, Items.field_151055_y, 0.2f, 1, 1, false));
        this.add("flint_from_grass", GlobalLootModifierSerializerRegistry.getInstance().ADDITION_SERIALIZER, new AdditionLootModifier(new ILootCondition[]{BlockStateProperty
                .func_215985_a(Blocks.field_150349_c).build()}, Items.field_151145_ak, 0.15f, 1, 1, false));
        // Unlike the other three replace entries, this one tests field_150348_b but passes the
        // item of field_150347_e, so here the condition block and the item to replace differ.
        this.add("rocks_from_stone", GlobalLootModifierSerializerRegistry.getInstance().REPLACE_SERIALIZER, new ReplaceLootModifier(new ILootCondition[]{BlockStateProperty
                .func_215985_a(Blocks.field_150348_b).build()}, Item.func_150898_a(Blocks.field_150347_e), ItemRegistry.getInstance().ROCK, 1, 3, false));
        // Here, as in the two entries below, the condition block and the item to replace come from
        // the same block. Each entry puts in its own rock item with the same 1 and 3 arguments.
        this.add("rocks_from_andesite", GlobalLootModifierSerializerRegistry.getInstance().REPLACE_SERIALIZER, new ReplaceLootModifier(new ILootCondition[]{BlockStateProperty
                .func_215985_a(Blocks.field_196656_g).build()}, Item.func_150898_a(Blocks.field_196656_g), ItemRegistry.getInstance().ANDESITE_ROCK, 1, 3, false));
        this.add("rocks_from_diorite", GlobalLootModifierSerializerRegistry.getInstance().REPLACE_SERIALIZER, new ReplaceLootModifier(new ILootCondition[]{BlockStateProperty
                .func_215985_a(Blocks.field_196654_e).build()}, Item.func_150898_a(Blocks.field_196654_e), ItemRegistry.getInstance().DIORITE_ROCK, 1, 3, false));
        this.add("rocks_from_granite", GlobalLootModifierSerializerRegistry.getInstance().REPLACE_SERIALIZER, new ReplaceLootModifier(new ILootCondition[]{BlockStateProperty
                .func_215985_a(Blocks.field_196650_c).build()}, Item.func_150898_a(Blocks.field_196650_c), ItemRegistry.getInstance().GRANITE_ROCK, 1, 3, false));
    }

    @Override
    public String func_200397_b()
    {
        // Returns "MCE Global Loot Modifier Providers" as this provider's name.
        return "mce".toUpperCase() + " Global Loot Modifier Providers";
    }
}
