/*
 * Base tile entity that owns one CoreFluidTank and exposes it through the fluid handler
 * capability. The tank is saved and loaded with the entity. saveFluid and loadFluid write and read
 * the tank together with its capacity, and CoreFluidBlock reuses them to carry the contents on
 * item stacks. isItemValid decides whether a bucket can be processed against the tank.
 */
package de.dalrotra.mce.core.tileentities.fluid;

import de.dalrotra.mce.core.tileentities.CoreTileEntity;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BucketItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;

public abstract class CoreFluidTileEntity extends CoreTileEntity {

    protected final CoreFluidTank FLUID_TANK;
    protected final LazyOptional<FluidTank> LAZYOPTIONAL_FLUID_TANK;

    public CoreFluidTileEntity(TileEntityType<?> tileEntityType, String mceName, CoreFluidTank fluidTank) {
        super(tileEntityType, mceName);

        FLUID_TANK = fluidTank;
        // One LazyOptional wraps the tank for the entity's whole life, so every fluid capability
        // query returns the same handle.
        LAZYOPTIONAL_FLUID_TANK = LazyOptional.of(() -> FLUID_TANK);
    }

    public boolean isItemValid(ItemStack itemStack) {
        if (itemStack.func_190926_b()) {
            return false;
        }

        if (!(itemStack.func_77973_b() instanceof BucketItem)) {
            return false;
        }

        BucketItem bucketItem = (BucketItem) itemStack.func_77973_b();
        Fluid fluid = bucketItem.getFluid();

        // An empty bucket is valid only when at least one full bucket of 1000 mB can be taken out
        // of the tank.
        if (fluid == Fluids.field_204541_a) //if fluid is empty fill the bucket
            return FLUID_TANK.getFluidAmount() >= 1000;

        // A filled bucket must pass the tank validator, so, for example, water offered to a tank
        // holding lava, or to a tank with less than 1000 mB free, is rejected.
        return FLUID_TANK.isFluidValid(new FluidStack(fluid, 1000));
    }

    public CompoundNBT saveFluid(CompoundNBT compound) {
        FLUID_TANK.writeToNBT(compound);
        compound.func_74768_a("Capacity", FLUID_TANK.getCapacity());
        return compound;
    }

    public void loadFluid(CompoundNBT compound) {
        FLUID_TANK.readFromNBT(compound);
        // Capacity is restored after the tank contents are read, so a tank saved at 10000 mB comes
        // back with that capacity regardless of what the constructor passed.
        FLUID_TANK.setCapacity(compound.func_74762_e("Capacity"));
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        // Fluid data goes into the same compound before the parent adds its own fields.
        saveFluid(compound);
        return super.func_189515_b(compound);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound) {
        loadFluid(compound);
        super.func_230337_a_(state, compound);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction direction) {
        if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
            return (LazyOptional<T>) LAZYOPTIONAL_FLUID_TANK;
        }
        return super.getCapability(capability, direction);
    }
}
