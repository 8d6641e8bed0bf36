// Stand-in for Minecraft's EnchantmentType (which items an enchantment fits).
package net.minecraft.enchantment;

import java.util.function.Predicate;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ToolItem;
import net.minecraft.inventory.EquipmentSlotType;

/**
 * Only three categories exist in this stub; Minecraft defines many more.
 */
public enum EnchantmentType
{
	ARMOR_FEET(i -> i instanceof ArmorItem && ((ArmorItem) i).func_185083_B_() == EquipmentSlotType.FEET),
	DIGGER(i -> i instanceof ToolItem),
	BREAKABLE(Item::func_77645_m);

	private final Predicate<Item> test;

	EnchantmentType(Predicate<Item> test)
	{
		this.test = test;
	}

	public boolean func_77557_a(Item item)
	{
		return test.test(item);
	}
}
