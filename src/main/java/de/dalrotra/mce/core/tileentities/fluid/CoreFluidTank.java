/*
 * Fluid tank that accepts a fluid only when it is empty or already holds that fluid, and only
 * while at least 1000 mB of space is free.
 */
package de.dalrotra.mce.core.tileentities.fluid;

import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.templates.FluidTank;

public class CoreFluidTank extends FluidTank {

    public CoreFluidTank(int capacity) {
        super(capacity);

        setValidator(fluidstack -> {
            return ((fluid.isEmpty() || fluid.getFluid() == fluidstack.getFluid())) && getSpace() >= 1000;
        });
    }
}
