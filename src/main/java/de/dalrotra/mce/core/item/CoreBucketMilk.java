/*
 * Milk in a clay bucket that is drunk over 32 ticks. When drinking ends, the stack turns into the
 * empty clay bucket given to the constructor. A player goes through CoreBucket.exchange, which
 * shares its rules for creative mode and the last bucket. Any other entity just loses one milk,
 * and gets the empty bucket only if that was the last.
 */
package de.dalrotra.mce.core.item;

import de.dalrotra.mce.core.properties.ItemPropertyBuilder;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * Milk in a clay bucket: drunk like milk, it cures effects and gives the empty clay bucket back.
 */
public class CoreBucketMilk extends CoreItem {
	private final CoreBucket emptyBucket;

	public CoreBucketMilk(String mceName, CoreBucket emptyBucket) {
		super(mceName, ItemPropertyBuilder.getItemDefault().setMaxStackSize(1).getProperty());
		this.emptyBucket = emptyBucket;
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
		// Curing runs on the server only, and it passes a vanilla milk stack so the effects that
		// milk cures are removed.
		if (!world.field_72995_K) {
			entity.curePotionEffects(new ItemStack(Items.field_151117_aB));
		}
		if (entity instanceof PlayerEntity) {
			return CoreBucket.exchange(stack, (PlayerEntity) entity, new ItemStack(emptyBucket));
		}
		stack.func_190918_g(1);
		return stack.func_190926_b() ? new ItemStack(emptyBucket) : stack;
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 32;
	}

	@Override
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.DRINK;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		// Starts the drinking use and answers consume, so the finishing call above does the rest.
		player.func_184598_c(hand);
		return ActionResult.func_226249_b_(player.func_184586_b(hand));
	}
}
