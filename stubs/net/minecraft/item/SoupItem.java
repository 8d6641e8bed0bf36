// Stand-in for Minecraft's SoupItem (a bowl food that gives the bowl back).
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class SoupItem extends Item
{
	public SoupItem(Item.Properties properties)
	{
		super(properties);
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity)
	{
		ItemStack rest = super.func_77654_b(stack, world, entity);
		return entity instanceof PlayerEntity && ((PlayerEntity) entity).func_184812_l_() ? rest : new ItemStack(Items.field_151054_z);
	}
}
