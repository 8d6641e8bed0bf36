/*
 * Defines the smelter block, a lit-state block that creates a TileEntitySmelter for its position.
 * When it is replaced by a different block, it first spawns every stack of that tile entity's full
 * item handler as item entities, then runs the base replacement logic.
 */
package de.dalrotra.mce.core.tileentities.smelter;

import de.dalrotra.mce.core.block.CoreBlockLit;
import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class BlockSmelter extends CoreBlockLit
{
    public BlockSmelter(String id)
    {
        super(id, BlockPropertyBuilder.getBlockDefault(Material.field_151576_e).requiresTool());
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world)
    {
        return new TileEntitySmelter();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving)
    {
        // Only a change to another block drops the contents. A state change of the same block,
        // such as updateState toggling LIT, keeps the inventory.
        if(state.func_177230_c() != newState.func_177230_c()){
            TileEntitySmelter tileEntitySmelter = (TileEntitySmelter) world.func_175625_s(pos);
            // A null side returns the unrestricted handler, so all six slots are reached rather
            // than one side's subset.
            IItemHandler itemHandler = tileEntitySmelter.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);

            for(int i = 0; i < itemHandler.getSlots(); i++){
                world.func_217376_c(new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemHandler.getStackInSlot(i)));
            }
        }

        // Runs after the drops, so the tile entity is read before the base logic handles the
        // replacement.
        super.func_196243_a(state, world, pos, newState, isMoving);
    }
}
