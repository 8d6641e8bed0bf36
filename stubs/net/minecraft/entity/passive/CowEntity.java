// Stand-in for Minecraft's CowEntity: milked with a bucket.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class CowEntity extends MobEntity
{
	public CowEntity(EntityType<? extends CowEntity> type, World world)
	{
		super(type, world);
		maxHealth = 10.0F;
		func_70606_j(maxHealth);
	}

	/**
	 * Calves are milked too and no milking sound plays, unlike Minecraft.
	 */
	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand)
	{
		ItemStack held = player.func_184586_b(hand);
		if (held.func_77973_b() != Items.field_151133_ar)
			return super.func_230254_b_(player, hand);
		ItemStack milk = new ItemStack(Items.field_151117_aB);
		if (player.func_184812_l_())
		{
			if (!player.field_71071_by.func_70431_c(milk))
				player.field_71071_by.func_70441_a(milk);
		}
		else
		{
			held.func_190918_g(1);
			if (held.func_190926_b())
				player.func_184611_a(hand, milk);
			else if (!player.field_71071_by.func_70441_a(milk))
				player.func_71019_a(milk, false);
		}
		return ActionResultType.func_233537_a_(field_70170_p.field_72995_K);
	}
}
