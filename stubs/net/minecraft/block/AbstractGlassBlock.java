// Stand-in for Minecraft's AbstractGlassBlock.
package net.minecraft.block;

/**
 * This stub adds nothing to Block, while Minecraft's glass lets skylight pass straight down
 * through it.
 */
public abstract class AbstractGlassBlock extends Block
{
	protected AbstractGlassBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}
}
