/*
 * Base block for fluid-holding tile entities that keeps the tank's contents with the block as an
 * item. When the block is replaced by a different block, the tile entity's fluid is written into a
 * BlockEntityTag on a new stack of this block, and that stack is dropped. The loot drop list stays
 * empty, so only that stack appears. Placing such a stack reads the tag back through loadFluid.
 * The tooltip reads FluidName, Amount and Capacity from the same tag, and the pick-block stack
 * carries it too, so all of them share the layout written by CoreFluidTileEntity.saveFluid.
 */
package de.dalrotra.mce.core.tileentities.fluid;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;
import de.dalrotra.mce.core.tileentities.CoreBlockTileEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CoreFluidBlock extends CoreBlockTileEntity {

    public CoreFluidBlock(String mceName, Material material) {
        super(mceName, material);
    }

    public CoreFluidBlock(String mceName, BlockPropertyBuilder propertyBuilder) {
        super(mceName, propertyBuilder);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // Returns no loot so the block yields nothing that way; the stack carrying the fluid data
        // is spawned by func_196243_a instead.
        return new ArrayList<ItemStack>();
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        super.func_180633_a(world, pos, state, placer, stack);

        // Only a CoreFluidTileEntity receives the data, and a stack without a BlockEntityTag
        // leaves the tank as it was constructed.
        if (world.func_175625_s(pos) instanceof CoreFluidTileEntity) {
            CoreFluidTileEntity tileEntity = (CoreFluidTileEntity) world.func_175625_s(pos);
            CompoundNBT compound = stack.func_179543_a("BlockEntityTag");
            if (compound != null) {
                tileEntity.loadFluid(compound);
            }
        }
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // When the block stays the same and only its state changes, nothing is dropped and the
        // parent handler is not called.
        if (state.func_177230_c() != newState.func_177230_c()) {
            if (world.func_175625_s(pos) instanceof CoreFluidTileEntity) {
                CoreFluidTileEntity tileEntity = (CoreFluidTileEntity) world.func_175625_s(pos);

                ItemStack itemstack = new ItemStack(this);
                // The fluid tag is stored even for an empty tank, so the dropped stack always
                // carries at least Capacity.
                itemstack.func_196082_o().func_218657_a("BlockEntityTag", tileEntity.saveFluid(new CompoundNBT()));
                func_180635_a(world, pos, itemstack);
                world.func_175666_e(pos, state.func_177230_c());
            }
            super.func_196243_a(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public void func_190948_a(ItemStack stack, IBlockReader world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        super.func_190948_a(stack, world, tooltip, flag);

        CompoundNBT compound = stack.func_179543_a("BlockEntityTag");

        if (compound != null) {
            Fluid fluid = ForgeRegistries.FLUIDS.getValue(new ResourceLocation(compound.func_74779_i("FluidName")));

            // Empty or unregistered fluids add no line; otherwise the line reads, for example,
            // "3000/ 10000 mB " followed by the translated fluid name.
            if (fluid != null && fluid != Fluids.field_204541_a)
                tooltip.add(new StringTextComponent(compound.func_74762_e("Amount") + "/ " + compound.func_74762_e("Capacity") + " mB ").func_230529_a_(new TranslationTextComponent(fluid.getAttributes().getTranslationKey())));
        }
    }

    @Override
    public ItemStack func_185473_a(IBlockReader world, BlockPos pos, BlockState state) {
        ItemStack itemstack = super.func_185473_a(world, pos, state);
        // Unlike the other methods this casts without a type check, so the tile entity at pos must
        // be a CoreFluidTileEntity.
        CoreFluidTileEntity tileEntity = (CoreFluidTileEntity) world.func_175625_s(pos);

        CompoundNBT compound = tileEntity.saveFluid(new CompoundNBT());
        // saveFluid always writes Capacity, so this check passes whenever saveFluid has run.
        if (!compound.isEmpty())
            itemstack.func_77983_a("BlockEntityTag", compound);

        return itemstack;
    }
}
