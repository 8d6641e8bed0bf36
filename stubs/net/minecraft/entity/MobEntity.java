// Stand-in for Minecraft's MobEntity: routes a player's right-click to the mob's interaction.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity
{
	protected MobEntity(EntityType<? extends MobEntity> type, World world)
	{
		super(type, world);
	}

	/**
	 * Skips Minecraft's alive and leash checks before the mob's own handling.
	 */
	public ActionResultType func_184230_a(PlayerEntity player, Hand hand)
	{
		return func_230254_b_(player, hand);
	}

	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand)
	{
		return ActionResultType.PASS;
	}
}
