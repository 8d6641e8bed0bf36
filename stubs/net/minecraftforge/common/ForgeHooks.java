// Stand-in for Forge's ForgeHooks: the hooks the game calls at Forge's extension points.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.LavaFluid;
import net.minecraft.fluid.WaterFluid;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidAttributes;

public class ForgeHooks {
	/**
	 * Forge posts crop-growth events in both hooks and lets the Pre result override def; this stub
	 * just returns def.
	 */
	public static boolean onCropsGrowPre(World world, BlockPos pos, BlockState state, boolean def) {
		return def;
	}

	public static void onCropsGrowPost(World world, BlockPos pos, BlockState state) {
	}

	public static FluidAttributes createVanillaFluidAttributes(Fluid fluid) {
		if (fluid instanceof WaterFluid)
			return FluidAttributes.builder(new ResourceLocation("block/water_still"), new ResourceLocation("block/water_flow")).translationKey("block.minecraft.water").color(0xFF3F76E4).build(fluid);
		if (fluid instanceof LavaFluid)
			return FluidAttributes.builder(new ResourceLocation("block/lava_still"), new ResourceLocation("block/lava_flow")).translationKey("block.minecraft.lava").build(fluid);
		throw new RuntimeException("Mod fluids must override createAttributes.");
	}
}
