package de.dalrotra.mce.core.tileentities.energy;

import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.energy.EnergyStorage;

/**
 * Forge energy storage for machines. Nothing is ever handed out beyond what is stored, so pushing
 * into neighbours cannot create energy.
 */
public class CoreEnergyStorage extends EnergyStorage
{
    private int lastEnergy;
    private int energyIO;

    public CoreEnergyStorage(int capacity, int maxReceive, int maxExtract)
    {
        super(capacity, maxReceive, maxExtract);
    }

    /**
     * Own production: ignores maxReceive (generators receive nothing from outside) and stops at
     * the capacity.
     */
    public void addEnergy(int amount)
    {
        energy = Math.min(capacity, energy + amount);
    }

    public int extractEnergy(int amount)
    {
        int extracted = Math.min(energy, amount);
        energy -= extracted;
        return extracted;
    }

    @Override
    public boolean canExtract()
    {
        return maxExtract > 0 && energy > 0;
    }

    /**
     * The most that may leave right now: the extract rate, but never more than is stored.
     */
    public int getMaxExtract()
    {
        return Math.min(maxExtract, energy);
    }

    /**
     * Called once a tick, after production and all transfers; the net change since the last call
     * becomes the energy IO shown as FE per tick.
     */
    public void setEnergyIO()
    {
        energyIO = energy - lastEnergy;
        lastEnergy = energy;
    }

    public int getEnergyIO()
    {
        return energyIO;
    }

    public void write(CompoundNBT compound)
    {
        compound.func_74768_a("Energy", energy);
        compound.func_74768_a("Capacity", capacity);
    }

    public void read(CompoundNBT compound)
    {
        capacity = compound.func_74762_e("Capacity");
        energy = compound.func_74762_e("Energy");
        lastEnergy = energy;
    }
}
