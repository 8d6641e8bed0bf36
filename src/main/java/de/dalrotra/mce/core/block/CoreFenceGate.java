/*
 * Fence gate built from the model block's properties; the model block is kept for getModelBlock,
 * while mceName is only set as the registry name and not stored.
 */
package de.dalrotra.mce.core.block;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import net.minecraft.block.Block;
import net.minecraft.block.FenceGateBlock;

/**
 * Fence gate copying the model block's properties and texture.
 */
public class CoreFenceGate extends FenceGateBlock
{
	private Block modelBlock;

	public CoreFenceGate(String mceName, Block modelBlock)
	{
		super(BlockPropertyBuilder.from(modelBlock).getProperty());
		this.modelBlock = modelBlock;
		setRegistryName(mceName);
	}

	public Block getModelBlock()
	{
		return modelBlock;
	}
}
