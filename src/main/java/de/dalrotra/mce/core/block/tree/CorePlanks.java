/*
 * Wood plank block built from the wood material, a given map colour, and the values 2 and 3 passed
 * with a sound type to editStandard.
 */
package de.dalrotra.mce.core.block.tree;

import de.dalrotra.mce.core.block.CoreBlock;
import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;

public class CorePlanks extends CoreBlock {
	
	public CorePlanks(String mce_name, MaterialColor material_color) {
		super(mce_name, BlockPropertyBuilder.getBlockDefault(Material.field_151575_d, material_color).editStandard(2f, 3f, SoundType.field_185848_a));
	}
}
