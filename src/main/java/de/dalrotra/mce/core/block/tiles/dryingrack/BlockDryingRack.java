/*
 * Defines the drying rack block: a horizontally facing thin slab that carries a one-slot tile
 * entity. A right-click either hangs one held non-block item on the rack or hands the hanging item
 * back to the player, and breaking the rack drops what it holds. Placement takes the facing from
 * the player and requires the block below to support it, and the collision and selection outline
 * follows that facing.
 */
package de.dalrotra.mce.core.block.tiles.dryingrack;

import com.google.common.collect.ImmutableMap;

import de.dalrotra.mce.core.block.CoreBlockHorizontal;
import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class BlockDryingRack extends CoreBlockHorizontal
{
    private static final ImmutableMap<Direction, VoxelShape> BOUNDS;

    public BlockDryingRack(String mceName)
    {
        super(mceName, BlockPropertyBuilder.getBlockDefault(Material.field_151575_d).editHardnessAndResistance(2.0F, 3.0F).editSoundType(SoundType.field_185848_a));
    }

    /**
     * Whatever the outcome, the method returns true, so the click always counts as handled.
     */
    @Override
    public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
    {
        TileEntityDryingRack tileEntityDryingRack = (TileEntityDryingRack) world.func_175625_s(pos);
        
        IItemHandler itemHandler = tileEntityDryingRack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
    
        if(itemHandler != null)
        {
            // A simulated extract, used only to test whether the rack is holding something without
            // changing it.
            ItemStack extract = itemHandler.extractItem(tileEntityDryingRack.INPUT_SLOT, 1, true);
            
            if(extract.func_190926_b())
            {
                // Empty hands and block items are refused. Any other item goes in, even one with
                // no drying recipe. Because the slot limit is 1, a hand of 5 raw beef leaves 1 on
                // the rack and the remaining 4 are put back in the hand.
                if(!player.func_184586_b(hand).func_190926_b() && !(player.func_184586_b(hand).func_77973_b() instanceof BlockItem))
                {
                    player.func_184611_a(hand, itemHandler.insertItem(tileEntityDryingRack.INPUT_SLOT, player.func_184586_b(hand), false));
                }
            }
            else
            {
                // The real extract happens only after the player's inventory has accepted the
                // copy, so a full inventory leaves the item on the rack. Slot 0 here is the same
                // slot as INPUT_SLOT.
                if(player.field_71071_by.func_70441_a(extract))
                {
                    itemHandler.extractItem(0, 1, false);
                }
            }
        }
        
        return true;
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving)
    {
        // Drops happen only when the block type itself changes, so a change that keeps the same
        // block, such as a new facing, does not spill the slot.
        if(state.func_177230_c() != newState.func_177230_c())
        {
            TileEntityDryingRack tileEntityDryingRack = (TileEntityDryingRack) world.func_175625_s(pos);
        
            IItemHandler itemHandler = tileEntityDryingRack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
        
            for(int i = 0; i < itemHandler.getSlots(); i++)
            {
                // Each slot is spawned as an item entity at the block's minimum corner. This runs
                // before the super call, while the tile entity can still be read.
                world.func_217376_c(new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemHandler.getStackInSlot(i)));
            }
        }
        
        super.func_196243_a(state, world, pos, newState, isMoving);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context)
    {
        // The rack faces the horizontal direction supplied by the placement context.
        return this.func_176223_P().func_206870_a(field_185512_D, context.func_195992_f());
    }

    @Override
    public boolean hasTileEntity(BlockState state)
    {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world)
    {
        return new TileEntityDryingRack();
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos)
    {
        // The rack can stay only where the block below offers a supporting upward face.
        return func_220055_a(world, pos.func_177977_b(), Direction.UP);
    }

    @Override
    public boolean func_200124_e(BlockState state)
    {
        return false;
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
    {
        // The outline is looked up from the current facing in the prebuilt table.
        return BOUNDS.get(state.func_177229_b(field_185512_D));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        builder.func_206894_a(field_185512_D);
    }

    /**
     * Shapes are given in pixel units from 0 to 16. Each one is a slab 4 pixels deep, running the
     * full width along the top quarter (y 12 to 16), set against one side. For example, NORTH
     * spans z 0 to 4.
     */
    static
    {
        ImmutableMap.Builder<Direction, VoxelShape> builder = ImmutableMap.builder();

        builder.put(Direction.NORTH, func_208617_a(0.0, 12.0, 0.0, 16.0, 16.0, 4.0));
        builder.put(Direction.SOUTH, func_208617_a(0.0, 12.0, 12.0, 16.0, 16.0, 16.0));
        builder.put(Direction.EAST, func_208617_a(12.0, 12.0, 0.0, 16.0, 16.0, 16.0));
        builder.put(Direction.WEST, func_208617_a(0.0, 12.0, 0.0, 4.0, 16.0, 16.0));
        builder.put(Direction.UP, func_208617_a(0.0, 12.0, 12.0, 16.0, 16.0, 16.0));

        BOUNDS = builder.build();
    }
}
