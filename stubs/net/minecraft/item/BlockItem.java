// Stand-in for Minecraft's BlockItem (an item that places its block).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.world.World;

public class BlockItem extends Item
{
	private final Block block;

	public BlockItem(Block block, Item.Properties properties)
	{
		super(properties);
		this.block = block;
		BLOCK_TO_ITEM.putIfAbsent(block, this);
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context)
	{
		return func_195942_a(new BlockItemUseContext(context));
	}

	/**
	 * Unlike Minecraft, no placement sound is played and no block-entity data is copied from the
	 * stack.
	 */
	public ActionResultType func_195942_a(BlockItemUseContext context)
	{
		if (!context.func_196011_b())
			return ActionResultType.FAIL;
		BlockState state = func_195945_b(context);
		World world = context.func_195991_k();
		if (state == null || !func_195941_b(context, state))
			return ActionResultType.FAIL;
		PlayerEntity player = context.func_195999_j();
		ItemStack stack = context.func_195996_i();
		state.func_177230_c().func_180633_a(world, context.func_195995_a(), state, player, stack);
		if (player == null || !player.func_184812_l_())
			stack.func_190918_g(1);
		return ActionResultType.SUCCESS;
	}

	/**
	 * Unlike Minecraft, this does not stop a block from being placed where an entity stands.
	 */
	protected BlockState func_195945_b(BlockItemUseContext context)
	{
		BlockState state = block.func_196258_a(context);
		return state != null && state.func_196955_c(context.func_195991_k(), context.func_195995_a()) ? state : null;
	}

	protected boolean func_195941_b(BlockItemUseContext context, BlockState state)
	{
		return context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11);
	}
}
