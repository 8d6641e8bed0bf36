/*
 * Horizontal block base for machines that always have a tile entity; subclasses supply it through
 * createTileEntity. Activating the block opens that tile entity's container for a
 * ServerPlayerEntity through NetworkHooks.openGui.
 */
package de.dalrotra.mce.core.block.tiles;

import de.dalrotra.mce.core.block.CoreBlockHorizontal;
import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class CoreTileEntityBlock extends CoreBlockHorizontal
{
    public CoreTileEntityBlock(String mceName, Material material)
    {
        super(mceName, material);
    }

    public CoreTileEntityBlock(String mceName, BlockPropertyBuilder propertyBuilder)
    {
        super(mceName, propertyBuilder);
    }

    @Override
    public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
    {
        // The GUI opens only when field_72995_K is false and the player is a ServerPlayerEntity;
        // every other case falls through and still returns true.
        if(!world.field_72995_K && player instanceof ServerPlayerEntity)
        {
            TileEntity tileEntity = world.func_175625_s(pos);
            // This is the only path that returns false: the tile entity at pos is missing or is
            // not a CoreTileEntity, which openGui needs as the container provider.
            if(!(tileEntity instanceof CoreTileEntity))
            {
                return false;
            }
            // pos is passed as extra data so the receiving side can find the same tile entity.
            NetworkHooks.openGui((ServerPlayerEntity) player, (CoreTileEntity) tileEntity, pos);
            return true;
        }
        return true;
    }

    @Override
    public boolean hasTileEntity(BlockState state)
    {
        return true;
    }

    public abstract TileEntity createTileEntity(BlockState state, IBlockReader world);
}
