/*
 * CoreBlock with a fixed material, the caller's map colour, hardness 5, resistance 6 and a fixed
 * sound, with requiresTool added. Its drops come from CoreBlock, which yields one of itself.
 */
package de.dalrotra.mce.core.block;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;

/**
 * Metal storage block (nine ingots), hardness 5, resistance 6.
 */
public class CoreIngotBlock extends CoreBlock
{
	public CoreIngotBlock(String mceName, MaterialColor materialColor)
	{
		super(mceName, BlockPropertyBuilder.getBlockDefault(Material.field_151573_f, materialColor).editStandard(5F, 6F, SoundType.field_185852_e).requiresTool());
	}
}
