/*
 * Defines the kiln block: each placed kiln gets a TileEntityKiln, and its outline is a stepped
 * stack of four boxes. When the block at its position becomes a different block, it first drops
 * every slot's stack from the kiln's unsided item handler as item entities, then hands on to the
 * parent.
 */
package de.dalrotra.mce.core.tileentities.kiln;

import de.dalrotra.mce.core.block.CoreBlockLit;
import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class BlockKiln extends CoreBlockLit
{
    //Bottom
    public static final VoxelShape SHAPE1 = Block.func_208617_a(0, 0, 0, 16, 5, 16);
    /**
     * Each box is measured in sixteenths of a block and sits on the one below, shrinking by one
     * unit per side: 16 wide from 0 to 5 high, 14 from 5 to 9, 12 from 9 to 13, and 10 from 13 to
     * 16.
     */
    public static final VoxelShape SHAPE2 = Block.func_208617_a(1, 5, 1, 15, 9, 15);
    public static final VoxelShape SHAPE3 = Block.func_208617_a(2, 9, 2, 14, 13, 14);
    public static final VoxelShape SHAPE4 = Block.func_208617_a(3, 13, 3, 13, 16, 13);

    public BlockKiln(String name)
    {
        super(name, BlockPropertyBuilder.getBlockDefault(Material.field_151576_e).requiresTool().notSolid());
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world)
    {
        return new TileEntityKiln();
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving)
    {
        // Only a change to another block drops the contents; a state change of the same block,
        // such as TileEntityKiln toggling LIT, keeps the inventory in place.
        if (state.func_177230_c() != newState.func_177230_c())
        {
            TileEntityKiln tileEntityKiln = (TileEntityKiln) world.func_175625_s(pos);

            // A null side yields the full three-slot handler (see TileEntityKiln.getCapability),
            // so fuel, input and output are all dropped.
            IItemHandler itemHandler = tileEntityKiln.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);

            for (int i = 0; i < itemHandler.getSlots(); i++)
            {
                world.func_217376_c(new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemHandler.getStackInSlot(i)));
            }
        }

        super.func_196243_a(state, world, pos, newState, isMoving);
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
    {
        return VoxelShapes.func_216384_a(SHAPE1, SHAPE2, SHAPE3, SHAPE4);
    }
}
