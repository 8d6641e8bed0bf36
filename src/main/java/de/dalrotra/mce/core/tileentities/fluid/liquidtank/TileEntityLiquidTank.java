/*
 * Liquid tank tile entity with a 10000 mB tank and a two-slot item handler. On each tick that
 * canDoWork allows, one bucket in the input slot is handled. A filled bucket is emptied into the
 * tank, leaving an empty bucket in the output slot. An empty bucket is filled from the tank,
 * leaving the matching filled bucket in the output slot. The item slots are saved under Inventory
 * next to the fluid data and exposed through the item handler capability, while fluid queries pass
 * to the parent.
 */
package de.dalrotra.mce.core.tileentities.fluid.liquidtank;

import de.dalrotra.mce.core.tileentities.fluid.CoreFluidTank;
import de.dalrotra.mce.core.tileentities.fluid.CoreFluidTileEntity;
import de.dalrotra.mce.handler.registry.TileEntityTypeRegistry;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.BucketItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityLiquidTank extends CoreFluidTileEntity {

    private final ItemStackHandler ITEMSTACK_HANDLER;
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER;

    public final int INPUT_SLOT = 0;
    public final int OUTPUT_SLOT = 1;

    public TileEntityLiquidTank() {
        super(TileEntityTypeRegistry.getInstance().LIQUID_TANK, "liquid_tank", new CoreFluidTank(10000));

        ITEMSTACK_HANDLER = new ItemStackHandler(2);
        LAZYOPTIONAL_ITEMSTACK_HANDLER = LazyOptional.of(() -> ITEMSTACK_HANDLER);
    }

    public void func_73660_a() {
        ItemStack input = ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT);

        if (canDoWork()) {
            BucketItem bucketItem = (BucketItem) input.func_77973_b();

            if (bucketItem.getFluid() != Fluids.field_204541_a) {
                // isItemValid has already passed the tank validator, which requires matching fluid
                // and 1000 mB free, so the whole bucket fits.
                FLUID_TANK.fill(new FluidStack(bucketItem.getFluid(), 1000), IFluidHandler.FluidAction.EXECUTE);

                input.func_190918_g(1);

                // canDoWork has already checked that the output stack has room for one more item.
                if (ITEMSTACK_HANDLER.getStackInSlot(OUTPUT_SLOT).func_190916_E() > 0) {
                    ITEMSTACK_HANDLER.getStackInSlot(OUTPUT_SLOT).func_190917_f(1);
                } else {
                    ITEMSTACK_HANDLER.insertItem(OUTPUT_SLOT, new ItemStack(Items.field_151133_ar, 1), false);
                }
            } else {
                // The filled bucket is chosen from the tank's current fluid; the exchange happens
                // only if the output slot is empty or already holds that same item.
                ItemStack newStack = new ItemStack(FLUID_TANK.getFluid().getFluid().func_204524_b());
                if (ITEMSTACK_HANDLER.getStackInSlot(OUTPUT_SLOT).func_190926_b() || newStack.func_77973_b() == ITEMSTACK_HANDLER.getStackInSlot(OUTPUT_SLOT).func_77973_b()) {

                    input.func_190918_g(1);

                    if (ITEMSTACK_HANDLER.getStackInSlot(OUTPUT_SLOT).func_190916_E() > 0)
                        ITEMSTACK_HANDLER.getStackInSlot(OUTPUT_SLOT).func_190917_f(1);
                    else
                        ITEMSTACK_HANDLER.insertItem(OUTPUT_SLOT, newStack, false);

                    // Drains exactly 1000 mB, which isItemValid ensured is present, after the
                    // bucket has moved.
                    FLUID_TANK.drain(1000, IFluidHandler.FluidAction.EXECUTE);
                }
            }
        }

        func_70296_d();
    }

    @Override
    public boolean canDoWork() {
        // The output count plus one must not exceed the output stack's maximum; for example, 16
        // empty buckets already in the output (their maximum stack size) stop all work.
        return isItemValid(ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT)) && ITEMSTACK_HANDLER.getStackInSlot(OUTPUT_SLOT).func_190916_E() + 1 <= ITEMSTACK_HANDLER.getStackInSlot(OUTPUT_SLOT).func_77976_d();
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        // Inventory is written before the parent adds the fluid data, and func_230337_a_ reads it
        // back under the same key.
        compound.func_218657_a("Inventory", ITEMSTACK_HANDLER.serializeNBT());
        return super.func_189515_b(compound);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound) {
        ITEMSTACK_HANDLER.deserializeNBT(compound.func_74775_l("Inventory"));
        super.func_230337_a_(state, compound);
    }

    public Container createMenu(int windowID, PlayerInventory playerInventory, PlayerEntity player) {
        return new ContainerLiquidTank(this, playerInventory, windowID);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction direction) {
        // Only the item handler is answered here; fluid handler requests and all other
        // capabilities go to the parent.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return (LazyOptional<T>) LAZYOPTIONAL_ITEMSTACK_HANDLER;
        }
        return super.getCapability(capability, direction);
    }
}
