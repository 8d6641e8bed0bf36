// Stand-in for Forge's BlockEvent: BreakEvent is posted on the FORGE bus before a player breaks a block.
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	public BlockEvent(World world, BlockPos pos, BlockState state) {
	}

	@Cancelable
	public static class BreakEvent extends BlockEvent {
		public BreakEvent(World world, BlockPos pos, BlockState state, PlayerEntity player) {
			super(world, pos, state);
		}
	}
}
