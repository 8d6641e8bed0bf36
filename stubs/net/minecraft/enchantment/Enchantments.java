// Stand-in for Minecraft's Enchantments (a few vanilla enchantments with their real ids).
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;

public class Enchantments
{
	public static final Enchantment field_185307_s = make("unbreaking", Enchantment.Rarity.UNCOMMON, EnchantmentType.BREAKABLE, 3, EquipmentSlotType.MAINHAND);
	public static final Enchantment field_185308_t = make("fortune", Enchantment.Rarity.RARE, EnchantmentType.DIGGER, 3, EquipmentSlotType.MAINHAND);

	private static Enchantment make(String name, Enchantment.Rarity rarity, EnchantmentType type, int maxLevel, EquipmentSlotType... slots)
	{
		Enchantment e = new Enchantment(rarity, type, slots)
		{
			@Override
			public int func_77325_b()
			{
				return maxLevel;
			}
		};
		e.setRegistryName("minecraft", name);
		return e;
	}
}
