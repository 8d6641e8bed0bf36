/*
 * Slab with the model block's properties that stores both its name and the model block. The drop
 * count comes from the slab-type property: a double slab is two slabs in one space, so it returns
 * two items, while a top or bottom slab returns one.
 */
package de.dalrotra.mce.core.block;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;

/**
 * Slab copying the model block's properties and texture. A double slab drops two.
 */
public class CoreSlab extends SlabBlock
{
	private String mceName;
	/**
	 * Returned by getModelBlock; the constructor uses it only to copy properties.
	 */
	private Block modelBlock;

	public CoreSlab(String mceName, Block modelBlock)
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
		drops.add(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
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
