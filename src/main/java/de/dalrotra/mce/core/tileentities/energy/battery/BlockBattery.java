/*
 * Battery block that creates a TileEntityBattery and acts as its IEnergyHandler. It finds the
 * storage through the energy capability of the tile entity at a position. When replaced by another
 * block, it spawns an item entity for each slot of the battery's inventory before CoreEnergyBlock
 * builds the energy-carrying stack.
 */
package de.dalrotra.mce.core.tileentities.energy.battery;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;
import de.dalrotra.mce.core.tileentities.energy.CoreEnergyBlock;
import de.dalrotra.mce.core.tileentities.energy.CoreEnergyStorage;
import de.dalrotra.mce.core.tileentities.energy.IEnergyHandler;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class BlockBattery extends CoreEnergyBlock implements IEnergyHandler
{
    public BlockBattery(String name)
    {
        super(name, BlockPropertyBuilder.getBlockDefault(Material.field_151573_f).requiresTool());
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world)
    {
        return new TileEntityBattery();
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving)
    {
        // Same-block state changes skip the item spill; super then applies its own same-block
        // check.
        if (state.func_177230_c() != newState.func_177230_c()) {
            TileEntityBattery tileEntityBattery = (TileEntityBattery) world.func_175625_s(pos);
            // A null side selects the full two-slot handler in TileEntityBattery.getCapability, so
            // both the input and the output slot are spilled.
            IItemHandler itemHandler = tileEntityBattery.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);

            for (int i = 0; i < itemHandler.getSlots(); i++) {
                // Each entity is placed at the block's integer coordinates, the corner of the
                // block space.
                world.func_217376_c(new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemHandler.getStackInSlot(i)));
            }
        }
        super.func_196243_a(state, world, pos, newState, isMoving);
    }

    @Override
    public CoreEnergyStorage getEnergyStorage(World world, BlockPos pos)
    {
        // Expects the tile entity at pos to be a TileEntityBattery; handleTransfer uses the
        // returned storage directly.
        return (CoreEnergyStorage) ((TileEntityBattery) world.func_175625_s(pos)).getCapability(CapabilityEnergy.ENERGY, null).orElse(null);
    }
}
