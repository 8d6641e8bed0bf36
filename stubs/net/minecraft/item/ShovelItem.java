// Stand-in for Minecraft's ShovelItem.
package net.minecraft.item;

import java.util.Collections;
import net.minecraftforge.common.ToolType;

public class ShovelItem extends ToolItem
{
	public ShovelItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties)
	{
		// Empty effective-block set, unlike Minecraft's shovel, which passes its own list.
		super(attackDamage, attackSpeed, tier, Collections.emptySet(), properties.addToolType(ToolType.SHOVEL, tier.func_200925_d()));
	}
}
