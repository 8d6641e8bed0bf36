// Stand-in for Minecraft's Enchantment (a registry entry with level and item rules).
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment>
{
	public final EquipmentSlotType[] field_185263_a;
	private final Enchantment.Rarity rarity;
	public final EnchantmentType field_77351_y;

	protected Enchantment(Enchantment.Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots)
	{
		this.rarity = rarity;
		this.field_77351_y = type;
		this.field_185263_a = slots;
	}

	public Enchantment.Rarity func_77324_c()
	{
		return rarity;
	}

	public int func_77319_d()
	{
		return 1;
	}

	public int func_77325_b()
	{
		return 1;
	}

	public boolean func_92089_a(ItemStack stack)
	{
		return canApplyAtEnchantingTable(stack);
	}

	public boolean canApplyAtEnchantingTable(ItemStack stack)
	{
		return field_77351_y.func_77557_a(stack.func_77973_b());
	}

	public enum Rarity
	{
		COMMON(10), UNCOMMON(5), RARE(2), VERY_RARE(1);

		private final int weight;

		Rarity(int weight)
		{
			this.weight = weight;
		}
	}
}
