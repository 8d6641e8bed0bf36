// Stand-in for Minecraft's vanilla ArmorMaterial.
package net.minecraft.item;

import java.util.function.Supplier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;

public enum ArmorMaterial implements IArmorMaterial
{
	CHAIN("chainmail", 15, new int[]{1, 4, 5, 2}, 12, 0.0F, 0.0F, () -> Ingredient.func_199804_a(Items.field_151042_j));

	private static final int[] MAX_DAMAGE = {13, 15, 16, 11};
	private final String name;
	private final int factor, enchantability;
	private final int[] reduction;
	private final float toughness, knockback;
	private final Supplier<Ingredient> repair;

	ArmorMaterial(String name, int factor, int[] reduction, int enchantability, float toughness, float knockback, Supplier<Ingredient> repair)
	{
		this.name = name;
		this.factor = factor;
		this.reduction = reduction;
		this.enchantability = enchantability;
		this.toughness = toughness;
		this.knockback = knockback;
		this.repair = repair;
	}

	public int func_200896_a(EquipmentSlotType slot)
	{
		return MAX_DAMAGE[slot.func_188454_b()] * factor;
	}

	public int func_200902_b(EquipmentSlotType slot)
	{
		return reduction[slot.func_188454_b()];
	}

	public int func_200900_a()
	{
		return enchantability;
	}

	/**
	 * Always null here, where Minecraft gives the material's equip sound.
	 */
	public SoundEvent func_200899_b()
	{
		return null;
	}

	public Ingredient func_200898_c()
	{
		return repair.get();
	}

	public String func_200897_d()
	{
		return name;
	}

	public float func_200901_e()
	{
		return toughness;
	}

	public float func_230304_f_()
	{
		return knockback;
	}
}
