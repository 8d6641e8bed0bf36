/*
 * Button whose properties are copied from a model block, with movement not blocked and hardness
 * and resistance 0.5. It stores the model block and returns a drop list of one of itself.
 */
package de.dalrotra.mce.core.block;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.StoneButtonBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

/**
 * Stone-like button that takes the model block's texture and sound.
 */
public class CoreButton extends StoneButtonBlock
{
	private String mceName;
	/**
	 * Only handed out by getModelBlock; the constructor has already copied its properties.
	 */
	private Block modelBlock;

	public CoreButton(String mceName, Block modelBlock)
	{
		super(BlockPropertyBuilder.from(modelBlock).doesNotBlockMovement().editHardnessAndResistance(0.5F).getProperty());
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
