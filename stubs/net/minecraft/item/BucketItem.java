// Stand-in for Minecraft's BucketItem (with Forge's fluid supplier): picks up or places a fluid source.
package net.minecraft.item;

import java.util.function.Supplier;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class BucketItem extends Item
{
	private final Supplier<? extends Fluid> fluid;

	public BucketItem(Fluid fluid, Item.Properties properties)
	{
		this(() -> fluid, properties);
	}

	public BucketItem(Supplier<? extends Fluid> fluid, Item.Properties properties)
	{
		super(properties);
		this.fluid = fluid;
	}

	public Fluid getFluid()
	{
		return fluid.get();
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		boolean empty = getFluid() == Fluids.field_204541_a;
		Vector3d eye = player.func_213303_ch().func_72441_c(0, player.func_70047_e(), 0), look = player.func_70040_Z();
		BlockPos before = null;
		for (double d = 0; d <= 5; d += 0.05)
		{
			BlockPos pos = new BlockPos(eye.func_178787_e(look.func_186678_a(d)));
			BlockState state = world.func_180495_p(pos);
			if (empty && state.func_204520_s().func_206889_d())
			{
				Item filled = state.func_204520_s().func_206886_c().func_204524_b();
				if (filled == Items.field_190931_a)
					return ActionResult.func_226251_d_(stack);
				world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);
				return ActionResult.func_226248_a_(fill(stack, player, new ItemStack(filled)));
			}
			if (!empty && !state.func_196958_f() && !state.func_204520_s().func_206889_d())
			{
				if (before == null || !placeFluid(world, before))
					return ActionResult.func_226251_d_(stack);
				return ActionResult.func_226248_a_(player.func_184812_l_() ? stack : hasContainerItem(stack) ? getContainerItem(stack) : new ItemStack(Items.field_151133_ar));
			}
			before = pos;
		}
		return ActionResult.func_226250_c_(stack);
	}

	private boolean placeFluid(World world, BlockPos pos)
	{
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			if (block instanceof FlowingFluidBlock && ((FlowingFluidBlock) block).getFluid().func_210198_f() == getFluid())
				return world.func_180501_a(pos, block.func_176223_P(), 11);
		return false;
	}

	private static ItemStack fill(ItemStack stack, PlayerEntity player, ItemStack filled)
	{
		if (player.func_184812_l_())
			return stack;
		stack.func_190918_g(1);
		if (stack.func_190926_b())
			return filled;
		if (!player.field_71071_by.func_70441_a(filled))
			player.func_71019_a(filled, false);
		return stack;
	}
}
