// Stand-in for Minecraft's FluidTagsProvider: writes data/<ns>/tags/fluids/.
package net.minecraft.data;

import net.minecraft.fluid.Fluid;
import net.minecraftforge.common.data.ExistingFileHelper;

public class FluidTagsProvider extends TagsProvider<Fluid>
{
	public FluidTagsProvider(DataGenerator generator, String modId, ExistingFileHelper existingFileHelper)
	{
		super(generator, "fluids", modId, existingFileHelper);
	}

	/**
	 * Empty, whereas Minecraft registers the vanilla fluid tags here.
	 */
	@Override
	protected void func_200432_c()
	{
	}

	@Override
	public String func_200397_b()
	{
		return "Fluid Tags";
	}
}
