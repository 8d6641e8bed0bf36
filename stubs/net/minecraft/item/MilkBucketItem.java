// Stand-in for Minecraft's MilkBucketItem (drunk, gives the empty bucket back).
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class MilkBucketItem extends Item
{
	public MilkBucketItem(Item.Properties properties)
	{
		super(properties);
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity)
	{
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).func_184812_l_())
			return stack;
		stack.func_190918_g(1);
		return stack.func_190926_b() ? new ItemStack(Items.field_151133_ar) : stack;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 32;
	}

	@Override
	public UseAction func_77661_b(ItemStack stack)
	{
		return UseAction.DRINK;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
	{
		player.func_184598_c(hand);
		return ActionResult.func_226249_b_(player.func_184586_b(hand));
	}
}
