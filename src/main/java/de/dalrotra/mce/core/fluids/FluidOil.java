package de.dalrotra.mce.core.fluids;

import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.FluidRegistry;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;

/**
 * Oil, as a source and a flowing fluid. Every link (the other fluid, the world block) is read
 * through a supplier when it is first needed, never while the classes load.
 */
public class FluidOil
{
	private static final ResourceLocation TEXTURE = new ResourceLocation("mce", "block/oil");

	private static ForgeFlowingFluid.Properties properties()
	{
		return new ForgeFlowingFluid.Properties(() -> FluidRegistry.OIL, () -> FluidRegistry.OIL_FLOWING, FluidAttributes.builder(TEXTURE, TEXTURE).density(900).viscosity(3000))
				.block(() -> BlockRegistry.getInstance().OIL_BLOCK);
	}

	public static class Source extends ForgeFlowingFluid.Source
	{
		public Source()
		{
			super(properties());
			setRegistryName("oil");
		}
	}

	public static class Flowing extends ForgeFlowingFluid.Flowing
	{
		public Flowing()
		{
			super(properties());
			setRegistryName("flowing_oil");
		}
	}
}
