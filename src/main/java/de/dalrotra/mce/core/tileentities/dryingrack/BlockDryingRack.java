/*
 * Defines a horizontally facing block backed by a TileEntityDryingRack, whose single slot it
 * reaches through that entity's item-handler capability. Using the block moves one item at a time
 * between the player's hand or inventory and the slot. Replacing the block with another spills the
 * slot contents as item entities. The facing chosen at placement picks both the neighbour that
 * must give support and the shape taken from BOUNDS. The model block passed in is only stored and
 * returned.
 */
package de.dalrotra.mce.core.tileentities.dryingrack;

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
import net.minecraft.util.ActionResultType;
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
    /**
     * Read only by getModelBlock; no other code in this class uses it.
     */
    private Block modelBlock;
    /**
     * Shape per facing, built once in the static initializer and shared by every instance.
     */
    private static final ImmutableMap<Direction, VoxelShape> BOUNDS;

    public BlockDryingRack(String mceName, Block modelBlock)
    {
        super(mceName, BlockPropertyBuilder.getBlockDefault(Material.field_151575_d).editHardnessAndResistance(2.0f, 3.0f).editSoundType(SoundType.field_185848_a).notSolid());

        this.modelBlock = modelBlock;
    }

    public Block getModelBlock()
    {
        return modelBlock;
    }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
    {
        // The cast relies on createTileEntity always supplying a TileEntityDryingRack for this
        // block.
        TileEntityDryingRack tileEntityDryingRack = (TileEntityDryingRack) world.func_175625_s(pos);
        IItemHandler itemHandler = tileEntityDryingRack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);

        if(itemHandler != null)
        {
            // With simulate set to true this only peeks at the slot; the real removal waits until
            // the player inventory has accepted the item.
            ItemStack extract = itemHandler.extractItem(tileEntityDryingRack.INPUT_SLOT, 1, true);
            if(extract.func_190926_b())
            {
                // An empty slot takes the held stack unless the hand is empty or holds a
                // BlockItem; insertItem returns what did not fit, and since the slot limit is one,
                // a held stack of 5 leaves 4 in the hand.
                if(!player.func_184586_b(hand).func_190926_b() && !(player.func_184586_b(hand).func_77973_b() instanceof BlockItem))
                {
                    player.func_184611_a(hand, itemHandler.insertItem(tileEntityDryingRack.INPUT_SLOT, player.func_184586_b(hand), false));
                    return ActionResultType.SUCCESS;
                }
            } else
            {
                // The item is really extracted only when func_70441_a on the player's inventory
                // accepts the simulated copy, so a refused item stays on the rack.
                if(player.field_71071_by.func_70441_a(extract))
                {
                    itemHandler.extractItem(tileEntityDryingRack.INPUT_SLOT, 1, false);
                    return ActionResultType.SUCCESS;
                }
            }
        }

        // Reached when nothing moved, e.g. an empty rack with an empty hand, or a filled rack
        // whose item the inventory refused.
        return ActionResultType.PASS;
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving)
    {
        // Runs only when the block itself changes, not when the same block just changes state such
        // as its facing, so the contents drop once, at the block position's coordinates, for every
        // slot.
        if (state.func_177230_c() != newState.func_177230_c())
        {
            TileEntityDryingRack tileEntityDryingRack = (TileEntityDryingRack) world.func_175625_s(pos);
            IItemHandler itemHandler = tileEntityDryingRack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);

            for(int i = 0; i < itemHandler.getSlots(); i++)
                world.func_217376_c(new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemHandler.getStackInSlot(i)));
        }

        // The parent call runs whether or not anything was dropped.
        super.func_196243_a(state, world, pos, newState, isMoving);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context)
    {
        // The facing property is set from the placement context's func_195992_f() value.
        return func_176223_P().func_206870_a(field_185512_D, context.func_195992_f());
    }

    public boolean hasTileEntity(BlockState state)
    {
        return true;
    }

    public TileEntity createTileEntity(BlockState state, IBlockReader world)
    {
        return new TileEntityDryingRack();
    }

    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos)
    {
        // Each horizontal facing checks one neighbouring position, paired with the opposite
        // direction; any other facing yields false.
        Direction facing = state.func_177229_b(field_185512_D);

        if (facing == Direction.NORTH)
            return func_220055_a(world, pos.func_177978_c(), Direction.SOUTH);
        else if (facing == Direction.EAST)
            return func_220055_a(world, pos.func_177974_f(), Direction.WEST);
        else if (facing == Direction.SOUTH)
            return func_220055_a(world, pos.func_177968_d(), Direction.NORTH);
        else if (facing == Direction.WEST)
            return func_220055_a(world, pos.func_177976_e(), Direction.EAST);
        else
            return false;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
    {
        // A facing with no entry in BOUNDS, such as DOWN, makes ImmutableMap.get return null.
        return BOUNDS.get(state.func_177229_b(field_185512_D));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        // Registers the facing property that the placement, support and shape methods all read.
        builder.func_206894_a(field_185512_D);
    }

    static
    {
        final ImmutableMap.Builder<Direction, VoxelShape> builder = ImmutableMap.<Direction, VoxelShape>builder();
        builder.put(Direction.NORTH, func_208617_a(0, 12, 0, 16, 16, 4));
        builder.put(Direction.SOUTH, func_208617_a(0, 12, 12, 16, 16, 16));
        builder.put(Direction.EAST, func_208617_a(12, 12, 0, 16, 16, 16));
        builder.put(Direction.WEST, func_208617_a(0, 12, 0, 4, 16, 16));
        // UP reuses the SOUTH box arguments, and no DOWN entry is added.
        builder.put(Direction.UP, func_208617_a(0, 12, 12, 16, 16, 16));
        BOUNDS = builder.build();
    }
}
