// Stand-in for Forge's LootModifier (applies doApply when all its conditions hold).
package net.minecraftforge.common.loot;

import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.conditions.ILootCondition;

public abstract class LootModifier implements IGlobalLootModifier
{
	protected final ILootCondition[] conditions;

	protected LootModifier(ILootCondition[] conditions)
	{
		this.conditions = conditions;
	}

	@Override
	public final List<ItemStack> apply(List<ItemStack> generatedLoot, LootContext context)
	{
		for (ILootCondition c : conditions)
			if (!c.test(context))
				return generatedLoot;
		return doApply(generatedLoot, context);
	}

	protected abstract List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context);
}
