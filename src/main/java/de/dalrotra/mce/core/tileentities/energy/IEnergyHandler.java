/*
 * Runs one energy step for a block that owns a CoreEnergyStorage. handleTransfer adds the given
 * production, then, if the storage allows extraction, offers energy to each neighbouring tile
 * entity whose energy capability can receive. It finishes by calling setEnergyIO. Implementers
 * only supply getEnergyStorage for a position.
 */
package de.dalrotra.mce.core.tileentities.energy;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.energy.CapabilityEnergy;

public interface IEnergyHandler
{
    CoreEnergyStorage getEnergyStorage(World world, BlockPos pos);

    default void handleTransfer(World world, BlockPos pos, int ownProduction) {
        CoreEnergyStorage energyStorage = getEnergyStorage(world, pos);
        energyStorage.addEnergy(ownProduction);
        if (energyStorage.canExtract()) {
            for (Direction direction : Direction.values()) {
                BlockPos targetPos = pos.func_177972_a(direction);
                BlockState state = world.func_180495_p(targetPos);
                // Neighbours without a tile entity are skipped before any capability lookup.
                if (state.hasTileEntity() && world.func_175625_s(targetPos) != null) {
                    TileEntity targetTileEntity = world.func_175625_s(targetPos);
                    targetTileEntity.getCapability(CapabilityEnergy.ENERGY).ifPresent(targetEnergyStorage -> {
                        if (targetEnergyStorage.canReceive()) {
                            // Each neighbour is offered the full getMaxExtract, e.g. 1000,
                            // independent of what earlier neighbours took; the storage then gives
                            // up the amount that neighbour accepted.
                            int acceptedEnergy = targetEnergyStorage.receiveEnergy(energyStorage.getMaxExtract(), false);
                            energyStorage.extractEnergy(acceptedEnergy);
                        }
                    });
                }
            }
        }
        // Runs last in every call, after production and all transfers; the battery screen reads
        // getEnergyIO for its FE/Tick line.
        energyStorage.setEnergyIO();
    }

    /**
     * Zero-production form for blocks that only pass stored energy on.
     */
    default void handleTransfer(World world, BlockPos pos) {
        this.handleTransfer(world, pos, 0);
    }
}
