// Stand-in for Minecraft's BlockState (one state of a block; forwards to the block).
package net.minecraft.block;

import java.util.List;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.StateHolder;
import net.minecraft.tags.ITag;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

public class BlockState extends StateHolder<Block, BlockState>
{
	public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values, StateContainer<Block, BlockState> container)
	{
		super(block, values, container);
	}

	public Block func_177230_c()
	{
		return owner;
	}

	public boolean func_203425_a(Block block)
	{
		return owner == block;
	}

	public boolean func_235714_a_(ITag<Block> tag)
	{
		return tag.func_230235_a_(owner);
	}

	public Material func_185904_a()
	{
		return owner.properties.material;
	}

	public boolean func_196958_f()
	{
		return owner instanceof AirBlock;
	}


	public float func_185887_b(IBlockReader world, BlockPos pos)
	{
		return owner.properties.hardness;
	}



	public boolean func_235783_q_()

	{
		return owner.properties.requiresTool;
	}

	/**
	 * Minecraft decides this from the face of the block's collision shape; this stub uses the
	 * block's solid flag and material.
	 */
	public boolean func_224755_d(
IBlockReader world, BlockPos pos, Direction side)
	{
		return owner.isSideSolid(this, world, pos, side);
	}

	public boolean func_196953_a(BlockItemUseContext context)
	{
		return owner.func_196253_a(this, context);
	}

	public FluidState func_204520_s()
	{
		return owner instanceof FlowingFluidBlock ? ((FlowingFluidBlock) owner).func_204507_t(this) : Fluids.field_204541_a.func_207188_f();
	}


	public boolean hasTileEntity()
	{
		return owner.hasTileEntity(this);
	}


	public boolean func_196955_c(IWorldReader world, BlockPos pos)
	{
		return owner.func_196260_a(this, world, pos);
	}

	public List<ItemStack> func_215693_a(LootContext.Builder builder)
	{
		return owner.func_220076_a(this, builder);
	}
}

