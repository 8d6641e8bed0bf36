// Stand-in for Minecraft's ItemTier.
package net.minecraft.item;

import java.util.function.Supplier;
import net.minecraft.item.crafting.Ingredient;

public enum ItemTier implements IItemTier
{
	/**
	 * Only cobblestone repairs stone tools here, while Minecraft uses the stone tool materials
	 * tag.
	 */
	STONE(1, 131, 4.0F, 1.0F, 5, () -> Ingredient.func_199804_a(Items.COBBLESTONE)),
	IRON(2, 250, 6.0F, 2.0F, 14, () -> Ingredient.func_199804_a(Items.field_151042_j)),
	DIAMOND(3, 1561, 8.0F, 3.0F, 10, () -> Ingredient.func_199804_a(Items.field_151045_i));

	private final int level, uses, enchantability;
	private final float efficiency, damage;
	private final Supplier<Ingredient> repair;

	ItemTier(int level, int uses, float efficiency, float damage, int enchantability, Supplier<Ingredient> repair)
	{
		this.level = level;
		this.uses = uses;
		this.efficiency = efficiency;
		this.damage = damage;
		this.enchantability = enchantability;
		this.repair = repair;
	}

	public int func_200926_a()
	{
		return uses;
	}

	public float func_200928_b()
	{
		return efficiency;
	}

	public float func_200929_c()
	{
		return damage;
	}

	public int func_200925_d()
	{
		return level;
	}

	public int func_200927_e()
	{
		return enchantability;
	}

	public Ingredient func_200924_f()
	{
		return repair.get();
	}
}
