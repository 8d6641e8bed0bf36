// Stand-in for Minecraft's BlockItemUseContext (placing a block item).
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BlockItemUseContext extends ItemUseContext
{
	private final BlockPos offsetPos;
	protected boolean replaceClicked;

	public BlockItemUseContext(ItemUseContext context)
	{
		this(context.world, context.player, context.hand, context.stack, context.hit);
	}

	public BlockItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hit)
	{
		super(world, player, hand, stack, hit);
		offsetPos = hit.func_216350_a().func_177972_a(hit.func_216354_b());
		replaceClicked = world.func_180495_p(hit.func_216350_a()).func_196953_a(this);
	}

	@Override
	public BlockPos func_195995_a()
	{
		return replaceClicked ? super.func_195995_a() : offsetPos;
	}

	public boolean func_196011_b()
	{
		return replaceClicked || world.func_180495_p(func_195995_a()).func_196953_a(this);
	}
}
