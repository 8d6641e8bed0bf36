/*
 * Base block for energy blocks that keeps stored energy on the item instead of in normal loot.
 * func_220076_a yields no stacks. When the block is replaced by a different block, the tile
 * entity's energy is written under BlockEntityTag into a fresh stack of this block. Placing such a
 * stack reads that tag back into the new CoreEnergyTileEntity through loadEnergy. The tooltip
 * prints the tag's Energy and Capacity values, and func_185473_a copies the live energy into the
 * stack it returns, so every path shares the layout written by saveEnergy.
 */
package de.dalrotra.mce.core.tileentities.energy;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;
import de.dalrotra.mce.core.tileentities.CoreBlockTileEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public abstract class CoreEnergyBlock extends CoreBlockTileEntity
{
    public CoreEnergyBlock(String mceName, Material material)
    {
        super(mceName, material);
    }
    public CoreEnergyBlock(String mceName, BlockPropertyBuilder propertyBuilder)
    {
        super(mceName, propertyBuilder);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        return new ArrayList<>();
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
    {
        super.func_180633_a(world, pos, state, placer, stack);
        if (world.func_175625_s(pos) instanceof CoreEnergyTileEntity) {
            CoreEnergyTileEntity tileEntity = (CoreEnergyTileEntity) world.func_175625_s(pos);
            CompoundNBT compound = stack.func_179543_a("BlockEntityTag");
            // A stack without BlockEntityTag gives null here, and the new storage keeps the values
            // it was constructed with.
            if (compound != null) {
                tileEntity.loadEnergy(compound);
            }
        }
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving)
    {
        // Only a change to a different block counts as removal; a state change of the same block
        // skips both the drop and super, so the tile entity and its energy stay in place.
        if (state.func_177230_c() != newState.func_177230_c()) {
            if (world.func_175625_s(pos) instanceof CoreEnergyTileEntity) {
                CoreEnergyTileEntity tileEntity = (CoreEnergyTileEntity) world.func_175625_s(pos);
                ItemStack itemstack = new ItemStack(this);
                // Nesting under BlockEntityTag is what lets func_180633_a and the tooltip find the
                // energy on the stack again.
                itemstack.func_196082_o().func_218657_a("BlockEntityTag", tileEntity.saveEnergy(new CompoundNBT()));
                func_180635_a(world, pos, itemstack);
                world.func_175666_e(pos, state.func_177230_c());
            }
            // The tile entity is read before super handles the rest of the removal.
            super.func_196243_a(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public void func_190948_a(ItemStack stack, IBlockReader world, List<ITextComponent> tooltip, ITooltipFlag flag)
    {
        super.func_190948_a(stack, world, tooltip, flag);
        CompoundNBT compound = stack.func_179543_a("BlockEntityTag");
        if (compound != null) {
            // Example line: a tag with Energy 500 and Capacity 200000 shows as "500 / 200000 FE".
            tooltip.add(new StringTextComponent(compound.func_74762_e("Energy") + " / " + compound.func_74762_e("Capacity") + " FE"));
        }
    }

    @Override
    public ItemStack func_185473_a(IBlockReader world, BlockPos pos, BlockState state)
    {
        ItemStack itemstack = super.func_185473_a(world, pos, state);
        CoreEnergyTileEntity tileEntity = (CoreEnergyTileEntity) world.func_175625_s(pos);
        CompoundNBT compound = tileEntity.saveEnergy(new CompoundNBT());
        // An empty energy tag is not attached, so the stack stays as super built it.
        if (!compound.isEmpty()) {
            itemstack.func_77983_a("BlockEntityTag", compound);
        }
        return itemstack;
    }
}
