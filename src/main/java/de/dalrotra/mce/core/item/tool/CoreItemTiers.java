/*
 * Each constant fixes one tier's numbers, and the IItemTier getters hand them back unchanged. The
 * repair item is held as a supplier, so the enum can load before ItemRegistry has built its items.
 * The registry only has to be ready by the time the repair ingredient is asked for.
 */
package de.dalrotra.mce.core.item.tool;

import de.dalrotra.mce.handler.registry.ItemRegistry;

import java.util.function.Supplier;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;

/**
 * The mod's tool tiers, between the vanilla ones: harvest level, uses, efficiency, attack damage
 * bonus, enchantability and the repair item, read only when a tool is repaired.
 */
public enum CoreItemTiers implements IItemTier {
	/**
	 * A harvest level of 3 matches vanilla diamond, as for UNIM and TITANIUM. The first number is
	 * the harvest level; the second is the number of uses.
	 */
	UNIM(3, 1200, 7.5F, 2.5F, 12, () -> ItemRegistry.getInstance().UNIM_INGOT),
	RUBY(2, 800, 7.0F, 2.5F, 14, () -> ItemRegistry.getInstance().RUBY),
	ASCABIT(2, 600, 6.5F, 2.0F, 14, () -> ItemRegistry.getInstance().ASCABIT_INGOT),
	COPPER(1, 180, 5.0F, 1.5F, 10, () -> ItemRegistry.getInstance().COPPER_INGOT),
	TIN(1, 160, 5.0F, 1.0F, 10, () -> ItemRegistry.getInstance().TIN_INGOT),
	BRONZE(2, 350, 6.0F, 2.0F, 12, () -> ItemRegistry.getInstance().BRONZE_INGOT),
	TITANIUM(3, 1800, 8.0F, 3.0F, 10, () -> ItemRegistry.getInstance().TITANIUM_INGOT),
	STEEL(2, 700, 7.0F, 2.5F, 12, () -> ItemRegistry.getInstance().STEEL_INGOT),
	ZINC(1, 200, 5.0F, 1.5F, 10, () -> ItemRegistry.getInstance().ZINC_INGOT),
	/**
	 * FLINT is the only tier that repairs with a vanilla item rather than one from ItemRegistry.
	 */
	FLINT(1, 100, 4.0F, 1.0F, 5, () -> Items.field_151145_ak);

	private final int harvestLevel;
	private final int maxUses;
	private final float efficiency;
	private final float attackDamage;
	private final int enchantability;
	private final Supplier<Item> repairItem;

	CoreItemTiers(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability, Supplier<Item> repairItem) {
		this.harvestLevel = harvestLevel;
		this.maxUses = maxUses;
		this.efficiency = efficiency;
		this.attackDamage = attackDamage;
		this.enchantability = enchantability;
		this.repairItem = repairItem;
	}

	@Override
	public int func_200926_a() {
		return maxUses;
	}

	@Override
	public float func_200928_b() {
		return efficiency;
	}

	@Override
	public float func_200929_c() {
		return attackDamage;
	}

	@Override
	public int func_200925_d() {
		// Tools built on a tier use this as the level for their tool types, as CoreDrill and
		// CoreHammer do.
		return harvestLevel;
	}

	@Override
	public int func_200927_e() {
		return enchantability;
	}

	@Override
	public Ingredient func_200924_f() {
		// The supplier is called on each request, so a new single-item ingredient is built every
		// time.
		return Ingredient.func_199804_a(repairItem.get());
	}
}
