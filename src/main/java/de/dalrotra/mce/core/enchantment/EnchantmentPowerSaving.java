/*
 * Uncommon enchantment for breakable main-hand items with levels 1 to 3. The enchanting table
 * offers it only for CoreDrill items.
 */
package de.dalrotra.mce.core.enchantment;

import de.dalrotra.mce.core.item.tool.CoreDrill;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

/**
 * Lowers the energy a drill uses for each block it mines; CoreDrill reads the level.
 */
public class EnchantmentPowerSaving extends Enchantment
{
    public EnchantmentPowerSaving()
    {
        super(Enchantment.Rarity.UNCOMMON, EnchantmentType.BREAKABLE, new EquipmentSlotType[] {EquipmentSlotType.MAINHAND});
        setRegistryName("power_saving");
    }

    @Override
    public int func_77325_b()
    {
        return 3;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Refuses other breakable items at the table; the instanceof check also admits drill
        // subclasses.
        return stack.func_77973_b() instanceof CoreDrill;
    }
}
