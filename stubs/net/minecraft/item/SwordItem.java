// Stand-in for Minecraft's SwordItem.
package net.minecraft.item;

public class SwordItem extends TieredItem
{
	public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties)
	{
		super(tier, properties);
	}
}
