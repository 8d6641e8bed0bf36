package de.dalrotra.mce.core.item;

import de.dalrotra.mce.core.properties.ItemPropertyBuilder;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * A clay bucket holding the given fluid block, or nothing for air. The empty one picks up a water
 * source or milks a cow; the water one places its water. Each hands back the bucket it turns into.
 */
public class CoreBucket extends CoreItem {
	private final Block fluid;
	private CoreBucket emptyBucket;
	private CoreBucket waterBucket;
	private CoreBucketMilk milkBucket;

	/**
	 * Like any bucket it does not stack, unless its stack size is edited, as for the empty one.
	 */
	public CoreBucket(String mceName, Block fluid) {
		super(mceName, ItemPropertyBuilder.getItemDefault().setMaxStackSize(1).getProperty());
		this.fluid = fluid;
	}

	public CoreBucket setEmptyBucket(CoreBucket emptyBucket) {
		this.emptyBucket = emptyBucket;
		return this;
	}

	public CoreBucket setWaterBucket(CoreBucket waterBucket) {
		this.waterBucket = waterBucket;
		return this;
	}

	public CoreBucket setMilkBucket(CoreBucketMilk milkBucket) {
		this.milkBucket = milkBucket;
		return this;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		Vector3d eye = player.func_213303_ch().func_72441_c(0, player.func_70047_e(), 0);
		BlockPos before = null;
		// Walks along the look up to five blocks to the first water source or solid block.
		for (double distance = 0; distance <= 5; distance += 0.05) {
			BlockPos pos = new BlockPos(eye.func_178787_e(player.func_70040_Z().func_186678_a(distance)));
			if (fluid == Blocks.field_150350_a && world.func_180495_p(pos) == Blocks.field_150355_j.func_176223_P()) {
				world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);
				return ActionResult.func_233538_a_(exchange(stack, player, new ItemStack(waterBucket)), world.field_72995_K);
			}
			if (!world.func_180495_p(pos).func_196958_f() && !world.func_180495_p(pos).func_204520_s().func_206889_d()) {
				if (fluid == Blocks.field_150350_a || before == null || !world.func_180501_a(before, fluid.func_176223_P(), 11)) {
					return ActionResult.func_226251_d_(stack);
				}
				return ActionResult.func_233538_a_(exchange(stack, player, new ItemStack(emptyBucket)), world.field_72995_K);
			}
			before = pos;
		}
		return ActionResult.func_226250_c_(stack);
	}

	@Override
	public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) {
		if (milkBucket == null || !(target instanceof CowEntity)) {
			return ActionResultType.PASS;
		}
		// The player empties the hand after this if the held stack is empty, so the last bucket is
		// swapped for the milk, not shrunk.
		player.func_184611_a(hand, exchange(stack.func_190916_E() == 1 ? stack.func_77946_l() : stack, player, new ItemStack(milkBucket)));
		return ActionResultType.SUCCESS;
	}

	/**
	 * Uses one bucket and hands out what it became: in the hand if it was the last, else into the
	 * inventory. Creative players keep their bucket.
	 */
	static ItemStack exchange(ItemStack stack, PlayerEntity player, ItemStack result) {
		if (player.func_184812_l_()) {
			return stack;
		}
		stack.func_190918_g(1);
		if (stack.func_190926_b()) {
			return result;
		}
		if (!player.field_71071_by.func_70441_a(result)) {
			player.func_71019_a(result, false);
		}
		return stack;
	}
}
