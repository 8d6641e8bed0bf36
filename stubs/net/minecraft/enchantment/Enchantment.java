// Stand-in for Minecraft's Enchantment (a registry entry with level and item rules).
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment>
{
	public final EquipmentSlotType[] field_185263_a;
	public final EnchantmentType field_77351_y;

	/**
	 * The rarity argument is dropped in this stub; Minecraft keeps it for the enchantment's
	 * rarity.
	 */
	protected Enchantment(Enchantment.Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots)
	{
		this.field_77351_y = type;
		this.field_185263_a = slots;
	}

	public int func_77325_b()
	{
		return 1;
	}

	public boolean canApplyAtEnchantingTable(ItemStack stack)
	{
		return field_77351_y.func_77557_a(stack.func_77973_b());
	}

	public enum Rarity
	{
		UNCOMMON, RARE;
	}
}
