/*
 * Defines the coal generator block, which carries a lit state through its base class and gets a
 * TileEntityCoalGenerator as its tile entity. When it is replaced by a different block, it first
 * drops the stack in the tile entity's single fuel slot and then runs the base removal logic.
 * Through IEnergyHandler it hands out the tile entity's energy storage, and the tile entity's tick
 * calls handleTransfer on this block every tick.
 */
package de.dalrotra.mce.core.tileentities.energy.coalgenerator;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;
import de.dalrotra.mce.core.tileentities.energy.CoreEnergyBlockLit;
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

public class BlockCoalGenerator extends CoreEnergyBlockLit implements IEnergyHandler
{
    public BlockCoalGenerator(String name)
    {
        super(name, BlockPropertyBuilder.getBlockDefault(Material.field_151573_f).requiresTool());
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world)
    {
        return new TileEntityCoalGenerator();
    }

    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving)
    {
        // State-only changes, such as the tile entity toggling LIT, also reach this method;
        // comparing the blocks keeps those updates from dropping the fuel.
        if (state.func_177230_c() != newState.func_177230_c())
        {
            final TileEntityCoalGenerator tileEntityCoalGenerator = (TileEntityCoalGenerator) worldIn.func_175625_s(pos);
            final IItemHandler itemHandler = tileEntityCoalGenerator.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);

            // The whole fuel stack is spawned as one item entity at the block's integer corner
            // coordinates.
            worldIn.func_217376_c(new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemHandler.getStackInSlot(tileEntityCoalGenerator.FUEL_SLOT)));
        }
        super.func_196243_a(state, worldIn, pos, newState, isMoving);
    }

    @Override
    public CoreEnergyStorage getEnergyStorage(World world, BlockPos pos)
    {
        // Both casts assume the tile entity at pos is a coal generator whose energy capability
        // holds a CoreEnergyStorage; an absent capability yields null.
        return (CoreEnergyStorage) ((TileEntityCoalGenerator) world.func_175625_s(pos))
                .getCapability(CapabilityEnergy.ENERGY, null)
                .orElse(null);
    }
}
