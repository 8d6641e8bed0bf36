/*
 * Defines the solar panel block: a half-height, non-solid metal block that requires a tool. It
 * creates a solar panel tile entity and, as an energy handler, gets its storage from that tile
 * entity's Forge energy capability.
 */
package de.dalrotra.mce.core.tileentities.energy.solar;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;
import de.dalrotra.mce.core.tileentities.energy.CoreEnergyBlock;
import de.dalrotra.mce.core.tileentities.energy.CoreEnergyStorage;
import de.dalrotra.mce.core.tileentities.energy.IEnergyHandler;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.energy.CapabilityEnergy;

public class BlockSolarPanel extends CoreEnergyBlock implements IEnergyHandler {
    public BlockSolarPanel(String mceName)
    {
        super(mceName, BlockPropertyBuilder.getBlockDefault(Material.field_151573_f).requiresTool().notSolid());
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        // The box is the full 16 units wide and deep but only 8 high, so the panel fills the lower
        // half of its block space.
        return Block.func_208617_a(0,0,0,16,8,16);
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new TileEntitySolarPanel();
    }

    @Override
    public CoreEnergyStorage getEnergyStorage(World world, BlockPos pos) {
        // Casts whatever tile entity is at pos to the solar panel type and unwraps its energy
        // capability; if the capability is absent, the result is null.
        return (CoreEnergyStorage)((TileEntitySolarPanel)world.func_175625_s(pos)).getCapability(CapabilityEnergy.ENERGY, null).orElse(null);
    }
}
