// Stand-in for Minecraft's Enchantments (a few vanilla enchantments with their real ids).
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;

public class Enchantments
{
	public static final Enchantment field_185307_s = make("unbreaking", Enchantment.Rarity.UNCOMMON, EnchantmentType.BREAKABLE, EquipmentSlotType.MAINHAND);
	public static final Enchantment field_185308_t = make("fortune", Enchantment.Rarity.RARE, EnchantmentType.DIGGER, EquipmentSlotType.MAINHAND);

	/**
	 * Levels cap at 1 here; vanilla unbreaking and fortune reach 3.
	 */
	private static Enchantment make(String name, Enchantment.Rarity rarity, EnchantmentType type, EquipmentSlotType... slots)
	{
		Enchantment e = new Enchantment(rarity, type, slots)
		{
		};
		e.setRegistryName("minecraft", name);
		return e;
	}
}
