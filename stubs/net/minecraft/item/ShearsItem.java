// Stand-in for Minecraft's ShearsItem.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ShearsItem extends Item
{
	public ShearsItem(Item.Properties properties)
	{
		super(properties);
	}

	/**
	 * Damages the shears on every broken block and always returns true; Minecraft's shears limit
	 * both to certain blocks.
	 */
	@Override
	public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity)
	{
		if (!world.field_72995_K)
			stack.func_222118_a(1, entity, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
		return true;
	}
}
