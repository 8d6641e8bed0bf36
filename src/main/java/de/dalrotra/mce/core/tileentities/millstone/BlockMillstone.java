/*
 * Defines the millstone block, built from the default block properties for its material, marked as
 * needing a tool and not solid, and always backed by a TileEntityMillstone. A click on the server
 * opens that tile entity's menu through Forge's NetworkHooks. When the block is replaced by a
 * different block, each slot of the tile entity's full inventory is dropped as an item entity
 * before the parent removal logic runs. Its outline is the union of a full-width base and a
 * narrower top.
 */
package de.dalrotra.mce.core.tileentities.millstone;

import de.dalrotra.mce.core.block.CoreBlock;
import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class BlockMillstone extends CoreBlock
{
    public BlockMillstone(String name)
    {
        super(name, BlockPropertyBuilder.getBlockDefault(Material.field_151576_e).requiresTool().notSolid());
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
    {
        // Only the server, with a server-side player, opens the menu; every other case still
        // returns SUCCESS, so the click counts as handled on both sides.
        if (!world.field_72995_K && player instanceof ServerPlayerEntity)
        {
            TileEntity tileEntity = world.func_175625_s(pos);
            // A missing or foreign tile entity at this position passes the click on instead of
            // opening anything.
            if (!(tileEntity instanceof TileEntityMillstone))
            {
                return ActionResultType.PASS;
            }

            // The tile entity acts as the menu provider, whose createMenu builds the
            // ContainerMillstone, and the position is written into the packet's extra data.
            NetworkHooks.openGui((ServerPlayerEntity) player, (TileEntityMillstone) tileEntity, pos);
            return ActionResultType.SUCCESS;
        }

        return ActionResultType.SUCCESS;
    }

    @Override
    public boolean hasTileEntity(BlockState state)
    {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world)
    {
        return new TileEntityMillstone();
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving)
    {
        // A state change that keeps the same block keeps the inventory; only a change to another
        // block drops the contents.
        if (state.func_177230_c() != newState.func_177230_c())
        {
            // Runs before the super call, so the tile entity is still present at this position
            // when it is read.
            TileEntityMillstone tileEntityMillstone = (TileEntityMillstone) world.func_175625_s(pos);
            // The null side makes getCapability return the whole two-slot handler, so both the
            // input and the output stacks are dropped.
            IItemHandler itemHandler = tileEntityMillstone.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
            for (int i = 0; i < itemHandler.getSlots(); i++)
            {
                // Each stack is spawned at the block's minimum corner coordinates.
                world.func_217376_c(new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemHandler.getStackInSlot(i)));
            }
        }
        super.func_196243_a(state, world, pos, newState, isMoving);
    }

    /**
     * Coordinates are in sixteenths of a block: the base covers the full footprint up to a height
     * of 10.
     */
    public static final VoxelShape SHAPE1 = Block.func_208617_a(0.0, 0.0, 0.0, 16.0, 10.0, 16.0);
    /**
     * The top is inset by 2 on each horizontal side, giving 12 x 12, and runs from height 10 to
     * 14.
     */
    public static final VoxelShape SHAPE2 = Block.func_208617_a(2.0, 10.0, 2.0, 14.0, 14.0, 14.0);

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
    {
        return VoxelShapes.func_197872_a(SHAPE1, SHAPE2);
    }
}
