// Stand-in for Forge's PlayerInteractEvent: LeftClickBlock/RightClickBlock are posted on the FORGE bus when a player clicks a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends PlayerEvent {
	private final Hand hand;
	private final BlockPos pos;
	private final Direction face;

	public PlayerInteractEvent(PlayerEntity player, Hand hand, BlockPos pos, Direction face) {
		super(player);
		this.hand = hand;
		this.pos = pos;
		this.face = face;
	}

	public Hand getHand() {
		return hand;
	}

	public ItemStack getItemStack() {
		return getPlayer().func_184586_b(hand);
	}

	public BlockPos getPos() {
		return pos;
	}

	public Direction getFace() {
		return face;
	}

	public World getWorld() {
		return getPlayer().field_70170_p;
	}

	@Cancelable
	public static class LeftClickBlock extends PlayerInteractEvent {
		private Event.Result useBlock = Event.Result.DEFAULT;
		private Event.Result useItem = Event.Result.DEFAULT;

		public LeftClickBlock(PlayerEntity player, BlockPos pos, Direction face) {
			super(player, Hand.MAIN_HAND, pos, face);
		}

		public Event.Result getUseBlock() {
			return useBlock;
		}

		public void setUseBlock(Event.Result useBlock) {
			this.useBlock = useBlock;
		}

		public Event.Result getUseItem() {
			return useItem;
		}

		public void setUseItem(Event.Result useItem) {
			this.useItem = useItem;
		}
	}

	@Cancelable
	public static class RightClickBlock extends PlayerInteractEvent {
		private final BlockRayTraceResult hitVec;
		private Event.Result useBlock = Event.Result.DEFAULT;
		private Event.Result useItem = Event.Result.DEFAULT;

		public RightClickBlock(PlayerEntity player, Hand hand, BlockPos pos, BlockRayTraceResult hitVec) {
			super(player, hand, pos, hitVec.func_216354_b());
			this.hitVec = hitVec;
		}

		public BlockRayTraceResult getHitVec() {
			return hitVec;
		}

		public Event.Result getUseBlock() {
			return useBlock;
		}

		public void setUseBlock(Event.Result useBlock) {
			this.useBlock = useBlock;
		}

		public Event.Result getUseItem() {
			return useItem;
		}

		public void setUseItem(Event.Result useItem) {
			this.useItem = useItem;
		}
	}
}
