// Stand-in for Minecraft's FenceBlock.
package net.minecraft.block;

public class FenceBlock extends FourWayBlock
{
	public FenceBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}
}
