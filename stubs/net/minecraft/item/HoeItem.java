// Stand-in for Minecraft's HoeItem.
package net.minecraft.item;

import java.util.Collections;
import net.minecraftforge.common.ToolType;

/**
 * Unlike Minecraft, this hoe tills no soil when used.
 */
public class HoeItem extends ToolItem
{
	public HoeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties)
	{
		super(attackDamage, attackSpeed, tier, Collections.emptySet(), properties.addToolType(ToolType.HOE, tier.func_200925_d()));
	}
}
