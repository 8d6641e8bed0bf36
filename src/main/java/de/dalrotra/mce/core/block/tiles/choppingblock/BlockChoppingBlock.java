/*
 * Half-height wooden block that holds items for chopping in its tile entity's input slot. A right
 * click moves items between the player's hand and that slot, and only items with a chopping recipe
 * can go in. func_196270_a hands off to handleWoodWorking, which needs an AxeItem in the
 * func_184614_ca stack. It removes one input item and spawns the recipe result above the block.
 * When the block at pos becomes a different block, each slot's stack is spawned as an item entity
 * at pos.
 */
package de.dalrotra.mce.core.block.tiles.choppingblock;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.core.block.CoreBlock;
import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class BlockChoppingBlock extends CoreBlock
{
    /**
     * Covers the full 16 by 16 footprint but only 8 of 16 units of height; func_220053_a returns
     * it as the block's shape.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);

    /**
     * Block passed in at construction and returned unchanged by getModelBlock.
     */
    private Block modelBlock;

    public BlockChoppingBlock(String mceName, Block modelBlock)
    {
        super(mceName, BlockPropertyBuilder.getBlockDefault(Material.field_151575_d).editStandard(2.0F, 5.0F, SoundType.field_185848_a));
        this.modelBlock = modelBlock;
    }

    public Block getModelBlock()
    {
        return modelBlock;
    }

    /**
     * Returns true only after a chop. That needs a TileEntityChoppingBlock at pos, func_184812_l_
     * and func_70093_af both false for the player, canDoWork true and an AxeItem in the
     * func_184614_ca stack; every other path returns false.
     */
    public boolean handleWoodWorking(World world, BlockPos pos, PlayerEntity player)
    {
        if(!(world.func_175625_s(pos) instanceof TileEntityChoppingBlock)) return false;

        if(!player.func_184812_l_() && !player.func_70093_af())
        {
            TileEntityChoppingBlock tileEntityChoppingBlock = (TileEntityChoppingBlock) world.func_175625_s(pos);

            if(tileEntityChoppingBlock.canDoWork())
            {
                IItemHandler itemHandler = tileEntityChoppingBlock.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);

                if(player.func_184614_ca().func_77973_b() instanceof AxeItem)
                {
                    // The result is looked up before the slot is emptied; when no recipe matches,
                    // getResult gives ItemStack.field_190927_a.
                    ItemStack result = MCE.getInstance().getRecipeHandler().CHOPPING_BLOCK_RECIPES.getResult(itemHandler.getStackInSlot(0));

                    player.func_184614_ca().func_222118_a(2, player, (inputEntity) -> {
                        inputEntity.func_213361_c(EquipmentSlotType.MAINHAND);
                    });

                    // simulate is false, so one item really leaves the slot; a slot holding three
                    // input items takes three chops to empty.
                    itemHandler.extractItem(tileEntityChoppingBlock.SLOT_INPUT, 1, false);

                    // Only the spawn is limited to field_72995_K being false; the slot change
                    // above runs wherever this method is called.
                    if(!world.field_72995_K)
                    {
                        // Offsets of 0.5, 0.75 and 0.5 from pos's coordinates; with the 0.5-high
                        // SHAPE, 0.75 puts the drop above the top face.
                        world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.75D, pos.func_177952_p() + 0.5D, result));
                    }

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Delegates to handleWoodWorking and ignores its boolean result.
     */
    @Override
    public void func_196270_a(BlockState state, World world, BlockPos pos, PlayerEntity player)
    {
        handleWoodWorking(world, pos, player);
    }

    @Override
    public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
    {
        TileEntityChoppingBlock tileEntityChoppingBlock = (TileEntityChoppingBlock) world.func_175625_s(pos);
        IItemHandler itemHandler = tileEntityChoppingBlock.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);

        if(itemHandler != null)
        {
            // Passing true only simulates the extract, so it takes nothing. An empty result means
            // the slot is empty, and that picks insertion over removal.
            ItemStack extract = itemHandler.extractItem(tileEntityChoppingBlock.SLOT_INPUT, 1, true);

            if(extract.func_190926_b())
            {
                // Insertion needs a non-empty held stack that has a chopping result; an item with
                // no recipe stays in the hand.
                if(!player.func_184586_b(hand).func_190926_b() && !MCE.getInstance().getRecipeHandler().CHOPPING_BLOCK_RECIPES.getResult(player.func_184586_b(hand)).func_190926_b())
                {
                    // The whole held stack is offered, and the hand is set to what insertItem
                    // hands back, so a partly accepted stack keeps its leftover in hand.
                    player.func_184611_a(hand, itemHandler.insertItem(tileEntityChoppingBlock.SLOT_INPUT, player.func_184586_b(hand), false));
                }
            }
            else
            {
                // One item is really removed only when func_70441_a returns true; otherwise the
                // item stays in the slot.
                if(player.field_71071_by.func_70441_a(extract))
                {
                    itemHandler.extractItem(tileEntityChoppingBlock.SLOT_INPUT, 1, false);
                }
            }
        }

        // Returns true on every path, even when nothing moved.
        return true;
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving)
    {
        // Contents drop only when func_177230_c differs between the old and new state, so a change
        // that keeps the same block leaves them in place.
        if(state.func_177230_c() != newState.func_177230_c())
        {
            TileEntityChoppingBlock tileEntityChoppingBlock = (TileEntityChoppingBlock) world.func_175625_s(pos);
            IItemHandler itemHandler = tileEntityChoppingBlock.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);

            for(int i = 0; i < itemHandler.getSlots(); i++)
            {
                // Stacks are spawned as getStackInSlot returns them, at pos's coordinates without
                // the 0.5 offsets used for chopped output.
                world.func_217376_c(new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemHandler.getStackInSlot(i)));
            }
        }

        // Kept last, so the tile entity at pos is read above before super runs.
        super.func_196243_a(state, world, pos, newState, isMoving);
    }

    @Override
    public boolean hasTileEntity(BlockState state)
    {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world)
    {
        return new TileEntityChoppingBlock();
    }

    @Override
    public boolean func_200124_e(BlockState state)
    {
        return false;
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
    {
        return SHAPE;
    }
}
