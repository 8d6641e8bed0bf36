// Stand-in for Minecraft's EnchantmentHelper (reads enchantments from an item's NBT).
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper
{
	public static int func_77506_a(Enchantment enchantment, ItemStack stack)
	{
		return stack.func_190926_b() ? 0 : func_82781_a(stack).getOrDefault(enchantment, 0);
	}

	/**
	 * Enchanted books are read like any other item here, unlike Minecraft, which reads a book's
	 * stored enchantments.
	 */
	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack)
	{
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		ListNBT list = stack.func_77986_q();
		for (int i = 0; i < list.size(); i++)
		{
			CompoundNBT entry = list.func_150305_b(i);
			Enchantment e = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.func_74779_i("id")));
			if (e != null)
				map.put(e, (int) entry.func_74765_d("lvl"));
		}
		return map;
	}

	public static int func_185284_a(Enchantment enchantment, LivingEntity entity)
	{
		int max = 0;
		for (net.minecraft.inventory.EquipmentSlotType slot : enchantment.field_185263_a)
			max = Math.max(max, func_77506_a(enchantment, entity.func_184582_a(slot)));
		return max;
	}
}
