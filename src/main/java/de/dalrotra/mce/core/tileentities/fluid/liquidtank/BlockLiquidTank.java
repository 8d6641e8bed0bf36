/*
 * Tank block that creates a TileEntityLiquidTank. When it is replaced by a different block, it
 * drops every stack in the tank's item slots as item entities at the block position. The parent
 * handler then runs and drops the block as an item that carries the tank's fluid.
 */
package de.dalrotra.mce.core.tileentities.fluid.liquidtank;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;
import de.dalrotra.mce.core.tileentities.fluid.CoreFluidBlock;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class BlockLiquidTank extends CoreFluidBlock {

    public BlockLiquidTank(String name) {
        super(name, BlockPropertyBuilder.getBlockDefault(Material.field_151573_f).requiresTool());
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new TileEntityLiquidTank();
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.func_177230_c() != newState.func_177230_c()) {
            // Casts without a check, so the tile entity at pos must be a TileEntityLiquidTank, and
            // its item handler must be present for the loop to run.
            TileEntityLiquidTank tileEntityLiquidTank = (TileEntityLiquidTank) world.func_175625_s(pos);
            IItemHandler itemHandler = tileEntityLiquidTank.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);

            for (int i = 0; i < itemHandler.getSlots(); i++) {
                world.func_217376_c(new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemHandler.getStackInSlot(i)));
            }
        }

        // Called on every replacement; CoreFluidBlock's handler itself does nothing when the block
        // is unchanged.
        super.func_196243_a(state, world, pos, newState, isMoving);
    }
}
