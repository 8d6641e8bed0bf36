// Stand-in for Minecraft's ShearsItem (with Forge's shearing of leaves on block break).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ShearsItem extends Item
{
	public ShearsItem(Item.Properties properties)
	{
		super(properties);
	}

	@Override
	public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity)
	{
		if (!world.field_72995_K)
			stack.func_222118_a(1, entity, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
		return true;
	}

	@Override
	public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, PlayerEntity player)
	{
		World world = player.field_70170_p;
		if (world.field_72995_K || player.func_184812_l_() || !(world.func_180495_p(pos).func_177230_c() instanceof LeavesBlock))
			return false;
		for (ItemStack drop : ((LeavesBlock) world.func_180495_p(pos).func_177230_c()).onSheared(player, stack, world, pos, 0))
			Block.func_180635_a(world, pos, drop);
		stack.func_222118_a(1, player, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
		world.func_180501_a(pos, World.air(), 11);
		return true;
	}
}
