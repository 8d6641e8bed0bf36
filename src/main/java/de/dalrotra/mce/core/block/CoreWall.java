/*
 * Wall built from the model block's properties. It keeps mceName and the model block for their
 * getters and returns a drop list of exactly one of itself, whatever the wall's state.
 */
package de.dalrotra.mce.core.block;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.WallBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

/**
 * Wall copying the model block's properties and texture. Drops itself.
 */
public class CoreWall extends WallBlock
{
	private String mceName;
	/**
	 * Not read by the wall's own behaviour; it is only exposed through getModelBlock.
	 */
	private Block modelBlock;

	public CoreWall(String mceName, Block modelBlock)
	{
		super(BlockPropertyBuilder.from(modelBlock).getProperty());
		this.mceName = mceName;
		this.modelBlock = modelBlock;
		setRegistryName(mceName);
	}

	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
	{
		List<ItemStack> drops = new ArrayList<>();
		drops.add(new ItemStack(this));
		return drops;
	}

	public String getMCEName()
	{
		return mceName;
	}

	public Block getModelBlock()
	{
		return modelBlock;
	}
}
