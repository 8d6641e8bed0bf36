/*
 * Defines the filter hopper block on top of the vanilla hopper, backed by a filter hopper tile
 * entity. Placing it copies a custom item name into the tile entity. Right-clicking on the server
 * opens its screen through Forge networking, and entity collisions are forwarded to it. Replacing
 * it with a different block drops its contents before the inherited removal runs.
 */
package de.dalrotra.mce.core.tileentities.filterhopper;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.block.HopperBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class BlockFilterHopper extends HopperBlock {
    private String mceName;

    public BlockFilterHopper(String mceName)
    {
        super(BlockPropertyBuilder.getBlockDefault(Material.field_151573_f).editStandard(3F, 4.8F, SoundType.field_185852_e).requiresTool().notSolid().getProperty());
        this.mceName = mceName;
        // The given name is also used as the registry name and is kept for getMCEName.
        this.setRegistryName(this.mceName);
    }

    public String getMCEName(){ return this.mceName; }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // Only named stacks pass their display name on; unnamed placements leave the tile entity
        // untouched.
        if (stack.func_82837_s()) {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof TileEntityFilterHopper) {
                ((TileEntityFilterHopper)tileentity).func_213903_a(stack.func_200301_q());
            }
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // The client side always answers SUCCESS without doing anything. On the server, a missing
        // or foreign tile entity yields PASS so that the click falls through.
        if (!world.field_72995_K && player instanceof ServerPlayerEntity) {
            TileEntity tileEntity = world.func_175625_s(pos);
            if(!(tileEntity instanceof TileEntityFilterHopper)){
                return ActionResultType.PASS;
            }
            NetworkHooks.openGui((ServerPlayerEntity)player, (TileEntityFilterHopper)tileEntity, pos);
            return ActionResultType.SUCCESS;
        } else {
            return ActionResultType.SUCCESS;
        }
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean moving) {
        // Nothing happens when only the state changes and the block stays the same, so the
        // inventory survives state updates. Contents are dropped and neighbours signalled before
        // super runs, while the tile entity can still be read.
        if (!state.func_203425_a(newState.func_177230_c())) {
            TileEntity tileentity = world.func_175625_s(pos);
            if (tileentity instanceof TileEntityFilterHopper) {
                InventoryHelper.func_180175_a(world, pos, (TileEntityFilterHopper)tileentity);
                world.func_175666_e(pos, this);
            }

            super.func_196243_a(state, world, pos, newState, moving);
        }
    }

    @Override
    public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
        // Collision handling lives in the tile entity; any other tile entity type at this position
        // is ignored.
        TileEntity tileentity = world.func_175625_s(pos);
        if (tileentity instanceof TileEntityFilterHopper) {
            ((TileEntityFilterHopper)tileentity).onEntityCollision(entity);
        }
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new TileEntityFilterHopper();
    }
}
