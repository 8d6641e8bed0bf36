/*
 * Glass block with a glass material, hardness and resistance 0.3 plus a fixed sound, marked not
 * solid. Its drop list holds one of itself for every state.
 */
package de.dalrotra.mce.core.block;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.GlassBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

/**
 * Glass block with hardness 0.3 and glass sound. Drops itself.
 */
public class CoreGlass extends GlassBlock
{
	private String mceName;

	public CoreGlass(String mceName)
	{
		// editStandard takes hardness, resistance and sound in that order, as in CoreIngotBlock
		// and CoreOre.
		super(new BlockPropertyBuilder(Material.field_151592_s).editStandard(0.3F, 0.3F, SoundType.field_185853_f).notSolid().getProperty());
		this.mceName = mceName;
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
}
