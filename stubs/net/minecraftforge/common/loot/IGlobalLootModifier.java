// Stand-in for Forge's IGlobalLootModifier (changes the drops of every loot roll).
package net.minecraftforge.common.loot;

import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

public interface IGlobalLootModifier
{
	List<ItemStack> apply(List<ItemStack> generatedLoot, LootContext context);
}
