package de.dalrotra.mce.core.block;

import de.dalrotra.mce.core.fluids.FluidOil;
import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;

/**
 * The placed form of a fluid in the world; it has no item and drops nothing.
 */
public class CoreFluidWorldBlock extends FlowingFluidBlock
{
	private String mceName;

	public CoreFluidWorldBlock(String mceName, MaterialColor materialColor, FluidOil.Flowing fluid)
	{
		super(() -> fluid, new BlockPropertyBuilder(Material.field_151586_h, materialColor).doesNotBlockMovement().editHardnessAndResistance(100F).noDrops().getProperty());
		this.mceName = mceName;
		setRegistryName(mceName);
	}

	public String getMCEName()
	{
		return mceName;
	}
}
