/*
 * Block that sets mceName as its registry name and returns a drop list with exactly one stack: one
 * item of droppedBlock when that is set, otherwise one of itself. Both material constructors build
 * default properties through BlockPropertyBuilder and chain to the builder constructor, which
 * passes them to the superclass and registers the name.
 */
package de.dalrotra.mce.core.block;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

/**
 * Plain block registered under mceName. It drops itself, or the block given as droppedBlock
 * (stone drops its cobble).
 */
public class CoreBlock extends Block
{
	private String mceName;
	/**
	 * Null unless the three-argument constructor sets it, and null means the block drops itself.
	 */
	private Block droppedBlock;

	public CoreBlock(String mceName, Material material)
	{
		this(mceName, BlockPropertyBuilder.getBlockDefault(material));
	}

	public CoreBlock(String mceName, Material material, Block droppedBlock)
	{
		this(mceName, material);
		this.droppedBlock = droppedBlock;
	}

	public CoreBlock(String mceName, BlockPropertyBuilder propertyBuilder)
	{
		super(propertyBuilder.getProperty());
		this.mceName = mceName;
		setRegistryName(mceName);
	}

	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
	{
		List<ItemStack> drops = new ArrayList<>();
		drops.add(new ItemStack(droppedBlock != null ? droppedBlock : this));
		return drops;
	}

	public String getMCEName()
	{
		return mceName;
	}
}
