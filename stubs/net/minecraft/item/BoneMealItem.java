// Stand-in for Minecraft's BoneMealItem (grows an IGrowable block).
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.IGrowable;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BoneMealItem extends Item
{
	public BoneMealItem(Item.Properties properties)
	{
		super(properties);
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context)
	{
		// Unlike Minecraft, a failed use just passes here: it tries no underwater plant growth on
		// the next block, and a success plays no growth effect.
		return func_195966_a(context.func_195996_i(), context.func_195991_k(), context.func_195995_a()) ? ActionResultType.SUCCESS : ActionResultType.PASS;
	}

	public static boolean func_195966_a(ItemStack stack, World world, BlockPos pos)
	{
		BlockState state = world.func_180495_p(pos);
		if (!(state.func_177230_c() instanceof IGrowable))
			return false;
		IGrowable growable = (IGrowable) state.func_177230_c();
		if (!growable.func_176473_a(world, pos, state, world.field_72995_K))
			return false;
		if (!world.field_72995_K && growable.func_180670_a(world, world.field_73012_v, pos, state))
			growable.func_225535_a_((ServerWorld) world, world.field_73012_v, pos, state);
		stack.func_190918_g(1);
		return true;
	}
}
