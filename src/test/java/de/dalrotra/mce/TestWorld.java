/*
 * Gives each test object its own ServerWorld with one player named tester. It wraps the few
 * actions tests take: placing a state, right-clicking a position with a held stack, advancing
 * ticks and counting dropped items. Every helper works on the same world and player fields, so a
 * test sees the results of its own earlier calls.
 */
package de.dalrotra.mce;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLauncher;

/**
 * Boots the mod once through the stand-in's start, then gives each test a fresh world and a
 * player in it, who acts as a player would.
 */
public class TestWorld {
	public final ServerWorld world;
	public final ServerPlayerEntity player;

	public TestWorld() {
		// The start call comes before the world is built, so the world and player are created only
		// after the mod has been started.
		StandInLauncher.start();
		world = new ServerWorld();
		player = new ServerPlayerEntity(world, "tester");
		player.func_70107_b(0.5, 65, 0.5);
		world.func_217376_c(player);
	}

	public void place(BlockPos pos, BlockState state) {
		world.func_175656_a(pos, state);
	}

	public ActionResultType rightClick(BlockPos pos, ItemStack held) {
		// The stack goes into the main hand first because useItemOn is called with that hand. The
		// click always targets the UP face of pos.
		player.func_184611_a(Hand.MAIN_HAND, held);
		return PlayerInteractionManager.useItemOn(player, world, Hand.MAIN_HAND, pos, Direction.UP);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			world.tick();
		}
	}

	/**
	 * Adds the func_190916_E() value of each matching ItemEntity's stack, not one per entity. With
	 * no matching entity it returns 0.
	 */
	public int dropped(Item item) {
		int count = 0;
		for (Entity e : world.getEntities())
			if (e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == item)
				count += ((ItemEntity) e).func_92059_d().func_190916_E();
		return count;
	}
}
