// Stand-in for Minecraft's AxeItem.
package net.minecraft.item;

import java.util.Collections;
import net.minecraftforge.common.ToolType;

public class AxeItem extends ToolItem
{
	public AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties)
	{
		// Passes no blocks, unlike Minecraft's set of blocks axes break fast.
		super(attackDamage, attackSpeed, tier, Collections.emptySet(), properties.addToolType(ToolType.AXE, tier.func_200925_d()));
	}
}
