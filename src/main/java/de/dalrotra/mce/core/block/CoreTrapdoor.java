/*
 * A trapdoor block whose properties copy a given model block, with editHardnessAndResistance(4.0F)
 * applied. It is registered under its MCE name, keeps that name and the model block for callers,
 * and its func_220076_a yields exactly one of itself.
 */
package de.dalrotra.mce.core.block;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

public class CoreTrapdoor extends TrapDoorBlock
{
	private String mceName;
	private Block modelBlock;

	public CoreTrapdoor(String mceName, Block modelBlock)
	{
		super(BlockPropertyBuilder.from(modelBlock)
				.editHardnessAndResistance(4.0F)
				.getProperty());

		this.mceName = mceName;
		this.modelBlock = modelBlock;
		setRegistryName(mceName);
	}

	/**
	 * Returns a new list with a single ItemStack of this block. The state and the loot builder are
	 * ignored.
	 */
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
