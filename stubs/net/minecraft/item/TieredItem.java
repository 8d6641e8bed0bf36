// Stand-in for Minecraft's TieredItem (an item made of a tool material).
package net.minecraft.item;

public class TieredItem extends Item
{
	private final IItemTier tier;

	public TieredItem(IItemTier tier, Item.Properties properties)
	{
		super(properties.func_200915_b(tier.func_200926_a()));
		this.tier = tier;
	}

	public IItemTier func_200891_e()
	{
		return tier;
	}
}
