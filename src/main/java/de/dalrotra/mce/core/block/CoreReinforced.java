package de.dalrotra.mce.core.block;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import net.minecraft.block.Block;

/**
 * Copy of the base block (material, sound, colour) with hardness 5 and resistance 30.
 */
public class CoreReinforced extends CoreBlock
{
	public CoreReinforced(String mceName, Block base)
	{
		super(mceName, BlockPropertyBuilder.from(base).editHardnessAndResistance(5F, 30F));
	}
}
