/*
 * Door built from a material's default properties with the given sound and marked not solid, plus
 * a nested item class that places it. The drop list reads the half property, so breaking a
 * two-block door yields one item, not two. CoreDoorItem copies its registry name from the door, so
 * the door must be named before the item is made.
 */
package de.dalrotra.mce.core.block;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;
import de.dalrotra.mce.core.properties.ItemPropertyBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TallBlockItem;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.DoubleBlockHalf;

/**
 * Door registered under mceName. Only the lower half drops the door item.
 */
public class CoreDoor extends DoorBlock
{
	private String mceName;

	public CoreDoor(String mceName, Material material, SoundType soundType)
	{
		super(BlockPropertyBuilder.getBlockDefault(material).editSoundType(soundType).notSolid().getProperty());
		this.mceName = mceName;
		setRegistryName(mceName);
	}

	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
	{
		List<ItemStack> drops = new ArrayList<>();
		// The upper half returns an empty list.
		if (state.func_177229_b(field_176523_O) == DoubleBlockHalf.LOWER)
			drops.add(new ItemStack(this));
		return drops;
	}

	public String getMCEName()
	{
		return mceName;
	}

	/**
	 * Item placing the door; it carries the door's registry name.
	 */
	public static class CoreDoorItem extends TallBlockItem
	{
		public CoreDoorItem(CoreDoor door)
		{
			super(door, ItemPropertyBuilder.getBlockDefault().getProperty());
			setRegistryName(door.getRegistryName());
		}
	}
}
