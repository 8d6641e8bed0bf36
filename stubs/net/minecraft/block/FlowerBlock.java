// Stand-in for Minecraft's FlowerBlock (a plant with a suspicious-stew effect).
package net.minecraft.block;

import net.minecraft.potion.Effect;

public class FlowerBlock extends BushBlock
{
	public FlowerBlock(Effect effect, int effectDuration, AbstractBlock.Properties properties)
	{
		super(properties);
	}
}
