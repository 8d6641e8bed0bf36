/*
 * Block with one directional state property that is set at placement, and a drop list of exactly
 * one of itself. The state-definition override registers the inherited property, and the placement
 * override writes it into the default state, so a block placed by a player carries a direction
 * taken from the placing context.
 */
package de.dalrotra.mce.core.block;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.StateContainer;

/**
 * Horizontal block whose front faces the placing player, as a furnace does. Drops itself.
 */
public class CoreBlockHorizontal extends HorizontalBlock
{
	private String mceName;

	public CoreBlockHorizontal(String mceName, Material material)
	{
		this(mceName, BlockPropertyBuilder.getBlockDefault(material));
	}

	public CoreBlockHorizontal(String mceName, BlockPropertyBuilder propertyBuilder)
	{
		super(propertyBuilder.getProperty());
		this.mceName = mceName;
		setRegistryName(mceName);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		// Adds the inherited property to this block's states; the placement override below sets
		// it, which needs the property to be part of the state container.
		builder.func_206894_a(field_185512_D);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		return func_176223_P().func_206870_a(field_185512_D, context.func_195992_f().func_176734_d());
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
}
