/*
 * Tile-entity base that owns one CoreEnergyStorage and exposes it through the Forge energy
 * capability. saveEnergy and loadEnergy are the shared paths for writing and reading that storage.
 * They are used by this class's own save and load overrides, and by CoreEnergyBlock when energy
 * moves between the block and its item stack.
 */
package de.dalrotra.mce.core.tileentities.energy;

import de.dalrotra.mce.core.tileentities.CoreTileEntity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;

public abstract class CoreEnergyTileEntity extends CoreTileEntity
{
    protected final CoreEnergyStorage ENERGY_STORAGE;
    /**
     * Built once in the constructor and returned on every energy capability query, so all callers
     * reach the same storage object.
     */
    protected final LazyOptional<CoreEnergyStorage> LAZYOPTIONAL_ENERGY_STORAGE;

    public CoreEnergyTileEntity(TileEntityType<?> tileEntityType, String mceName, CoreEnergyStorage energyStorage)
    {
        super(tileEntityType, mceName);
        this.ENERGY_STORAGE = energyStorage;
        this.LAZYOPTIONAL_ENERGY_STORAGE = LazyOptional.of(() -> ENERGY_STORAGE);
    }

    /**
     * Writes into the given compound and returns that same compound, so the call can be nested
     * directly inside a put.
     */
    public CompoundNBT saveEnergy(CompoundNBT compound) {
        ENERGY_STORAGE.write(compound);
        return compound;
    }

    public void loadEnergy(CompoundNBT compound) {
        ENERGY_STORAGE.read(compound);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        // Energy is written before super adds its own fields to the same compound.
        saveEnergy(compound);
        return super.func_189515_b(compound);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound) {
        loadEnergy(compound);
        super.func_230337_a_(state, compound);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction direction)
    {
        if (capability == CapabilityEnergy.ENERGY) {
            // Returned for every direction, including null.
            return (LazyOptional<T>) LAZYOPTIONAL_ENERGY_STORAGE;
        }
        return super.getCapability(capability, direction);
    }
}
