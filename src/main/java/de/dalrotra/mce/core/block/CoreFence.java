/*
 * Fence whose properties are taken from a model block; it keeps that block for getModelBlock and
 * sets mceName as the registry name without storing it.
 */
package de.dalrotra.mce.core.block;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import net.minecraft.block.Block;
import net.minecraft.block.FenceBlock;

/**
 * Fence copying the model block's properties and texture.
 */
public class CoreFence extends FenceBlock
{
	private Block modelBlock;

	public CoreFence(String mceName, Block modelBlock)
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
