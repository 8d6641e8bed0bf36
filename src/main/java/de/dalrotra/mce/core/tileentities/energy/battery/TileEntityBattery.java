/*
 * Battery tile entity with a CoreEnergyStorage built from 200000, 1000 and 1000, plus a two-slot
 * item inventory. Each func_73660_a call first runs handleTransfer through the block at its
 * position. Then, on the server only, it charges the energy-capable item in the input slot and
 * moves that item to the output slot once it is full. The inventory is saved under Inventory next
 * to the energy data.
 */
package de.dalrotra.mce.core.tileentities.energy.battery;

import de.dalrotra.mce.core.tileentities.LimitedItemStackHandler;
import de.dalrotra.mce.core.tileentities.energy.CoreEnergyStorage;
import de.dalrotra.mce.core.tileentities.energy.CoreEnergyTileEntity;
import de.dalrotra.mce.core.tileentities.energy.IEnergyHandler;
import de.dalrotra.mce.handler.registry.TileEntityTypeRegistry;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityBattery extends CoreEnergyTileEntity
{
    /**
     * Backing inventory, given with one slot index each to the two LimitedItemStackHandler
     * instances below.
     */
    private final ItemStackHandler ITEMSTACK_HANDLER;
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER;
    private final ItemStackHandler ITEMSTACK_HANDLER_INPUT;
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER_INPUT;
    private final ItemStackHandler ITEMSTACK_HANDLER_OUTPUT;
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER_OUTPUT;

    public final int INPUT_SLOT = 0;
    public final int OUTPUT_SLOT = 1;

    public TileEntityBattery()
    {
        super(TileEntityTypeRegistry.getInstance().BATTERY, "battery", new CoreEnergyStorage(200000, 1000, 1000));
        this.ITEMSTACK_HANDLER = new ItemStackHandler(2);
        this.LAZYOPTIONAL_ITEMSTACK_HANDLER = LazyOptional.of(() -> ITEMSTACK_HANDLER);
        this.ITEMSTACK_HANDLER_INPUT = new LimitedItemStackHandler(this.ITEMSTACK_HANDLER, INPUT_SLOT);
        this.LAZYOPTIONAL_ITEMSTACK_HANDLER_INPUT = LazyOptional.of(() -> ITEMSTACK_HANDLER_INPUT);
        this.ITEMSTACK_HANDLER_OUTPUT = new LimitedItemStackHandler(this.ITEMSTACK_HANDLER, OUTPUT_SLOT);
        this.LAZYOPTIONAL_ITEMSTACK_HANDLER_OUTPUT = LazyOptional.of(() -> ITEMSTACK_HANDLER_OUTPUT);

    }

    public void func_73660_a()
    {
        // The battery produces nothing itself, so handleTransfer only passes stored energy on to
        // neighbours.
        int production = 0;
        IEnergyHandler energyHolder = (IEnergyHandler) this.field_145850_b.func_180495_p(this.field_174879_c).func_177230_c();
        // Runs on both sides, because it sits outside the server check below.
        energyHolder.handleTransfer(this.field_145850_b, this.field_174879_c, production);
        // Only the server charges and moves the item; the container sends the slots to the client.
        if (!this.field_145850_b.field_72995_K && this.canDoWork()) {
            ItemStack input = ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT);
            input.getCapability(CapabilityEnergy.ENERGY).ifPresent(energyStorage -> {
                // Simulated receive: offers min(getMaxExtract, stored), e.g. min(1000, 350) = 350,
                // and learns how much the item would take.
                int energy = energyStorage.receiveEnergy(Math.min(ENERGY_STORAGE.getMaxExtract(), ENERGY_STORAGE.getEnergyStored()), true);
                int extractedEnergy = ENERGY_STORAGE.extractEnergy(energy);
                // Only the amount actually extracted from the battery is really given to the item.
                energyStorage.receiveEnergy(extractedEnergy, false);
                if (energyStorage.getEnergyStored() == energyStorage.getMaxEnergyStored()) {
                    // canDoWork allowed this tick only because the output slot was empty, so
                    // nothing there is overwritten.
                    ITEMSTACK_HANDLER.setStackInSlot(OUTPUT_SLOT, input);
                    ITEMSTACK_HANDLER.setStackInSlot(INPUT_SLOT, ItemStack.field_190927_a);
                } else {
                    ITEMSTACK_HANDLER.setStackInSlot(INPUT_SLOT, input);
                }
            });

        }
        this.func_70296_d();
    }

    @Override
    public boolean canDoWork()
    {
        ItemStack input = ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT);
        // Work needs all three conditions: the battery allows extraction, the input item has an
        // energy capability, and the output slot is empty.
        return this.ENERGY_STORAGE.canExtract() && input.getCapability(CapabilityEnergy.ENERGY).isPresent() && ITEMSTACK_HANDLER.getStackInSlot(OUTPUT_SLOT).func_190926_b();
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound)
    {
        // The inventory is written first; super then adds the energy and base fields to the same
        // compound.
        compound.func_218657_a("Inventory", ITEMSTACK_HANDLER.serializeNBT());
        return super.func_189515_b(compound);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound)
    {
        // The inventory is restored from the Inventory key before super loads the energy.
        ITEMSTACK_HANDLER.deserializeNBT(compound.func_74775_l("Inventory"));
        super.func_230337_a_(state, compound);
    }

    public Container createMenu(int windowID, PlayerInventory playerInventory, PlayerEntity player) {
        return new ContainerBattery(this, playerInventory, windowID);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction direction)
    {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            // A null side gets the unrestricted two-slot handler, DOWN gets only the output slot,
            // and every other side gets only the input slot.
            if (direction == null) {
                return (LazyOptional<T>) LAZYOPTIONAL_ITEMSTACK_HANDLER;
            } else if (direction == Direction.DOWN) {
                return (LazyOptional<T>) LAZYOPTIONAL_ITEMSTACK_HANDLER_OUTPUT;
            } else {
                return (LazyOptional<T>) LAZYOPTIONAL_ITEMSTACK_HANDLER_INPUT;
            }
        }
        // Every other capability, including energy, falls through to CoreEnergyTileEntity.
        return super.getCapability(capability, direction);
    }
}
