// Stand-in for Minecraft's PlayerInteractionManager: a player's clicks, item use and block breaking, done as the server does them.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractionManager
{
	public static ActionResultType useItemOn(PlayerEntity player, World world, Hand hand, BlockPos pos, Direction face)
	{
		// The game passes on the exact point the player aimed at, but this stub always aims at the
		// centre of the clicked face. For example, face UP on block 0,64,0 gives 0.5, 65.0, 0.5.
		Vector3d hitVec = new Vector3d(pos.func_177958_n() + 0.5 + face.func_82601_c() * 0.5, pos.func_177956_o() + 0.5 + face.func_96559_d() * 0.5, pos.func_177952_p() + 0.5 + face.func_82599_e() * 0.5);
		BlockRayTraceResult hit = new BlockRayTraceResult(hitVec, face, pos, false);
		PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, pos, hit);
		if (MinecraftForge.EVENT_BUS.post(event))
			return ActionResultType.PASS;
		ItemStack stack = player.func_184586_b(hand);
		boolean holding = !player.func_184614_ca().func_190926_b() || !player.func_184592_cb().func_190926_b();
		if (event.getUseBlock() == Event.Result.ALLOW || (event.getUseBlock() != Event.Result.DENY && !(player.func_225608_bj_() && holding)))
		{
			BlockState state = world.func_180495_p(pos);
			ActionResultType result = state.func_177230_c().func_225533_a_(state, world, pos, player, hand, hit);
			if (result.func_226246_a_())
				return result;
		}
		if (stack.func_190926_b() || event.getUseItem() == Event.Result.DENY)
			return ActionResultType.PASS;
		int count = stack.func_190916_E();
		ActionResultType result = stack.func_196084_a(new ItemUseContext(player, hand, hit));
		if (player.func_184812_l_())
			stack.func_190920_e(count);
		return result;
	}

	public static ActionResultType useItem(PlayerEntity player, World world, Hand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		if (stack.func_190926_b())
			return ActionResultType.PASS;
		int count = stack.func_190916_E();
		ActionResult<ItemStack> result = stack.func_77957_a(world, player, hand);
		ItemStack out = result.func_188398_b();
		if (out != stack || out.func_190916_E() != count || player.func_184587_cr())
		{
			if (player.func_184812_l_() && out == stack)
				out.func_190920_e(count);
			player.func_184611_a(hand, out.func_190926_b() ? ItemStack.field_190927_a : out);
			if (player.func_184587_cr())
				player.func_71036_o();
		}
		return result.func_188397_a();
	}

	public static void leftClickBlock(PlayerEntity player, World world, BlockPos pos)
	{
		// The game reports the face that was struck and breaks a block over ticks of digging. Here
		// the face is always UP and the click is handled at once.
		PlayerInteractEvent.LeftClickBlock event = new PlayerInteractEvent.LeftClickBlock(player, pos, Direction.UP);
		if (MinecraftForge.EVENT_BUS.post(event) || event.getUseBlock() == Event.Result.DENY)
			return;
		BlockState state = world.func_180495_p(pos);
		state.func_177230_c().func_196270_a(state, world, pos, player);
	}

	public static boolean canHarvest(BlockState state, PlayerEntity player, ItemStack tool)
	{
		if (!state.func_235783_q_())
			return true;
		ToolType type = state.func_177230_c().getHarvestTool(state);
		int level = tool.func_190926_b() || type == null ? -1 : tool.getHarvestLevel(type, player, state);
		return level < 0 ? tool.func_150998_b(state) : level >= state.func_177230_c().getHarvestLevel(state);
	}

	public static boolean destroyBlock(PlayerEntity player, World world, BlockPos pos)
	{
		BlockState state = world.func_180495_p(pos);
		if (state.func_196958_f() || MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, state, player)))
			return false;
		Block block = state.func_177230_c();
		TileEntity te = world.func_175625_s(pos);
		ItemStack tool = player.func_184614_ca();
		if (!tool.func_190926_b() && tool.onBlockStartBreak(pos, player))
			return false;
		ItemStack toolCopy = tool.func_77946_l();
		boolean canHarvest = !player.func_184812_l_() && canHarvest(state, player, tool);
		if (!player.func_184812_l_() && !tool.func_190926_b())
			tool.func_179548_a(world, state, pos, player);
		block.func_176208_a(world, pos, state, player);
		// Unlike the game, this stub drops no experience when the block breaks.
		boolean removed = world.func_180501_a(pos, World.air(), 3);
		if (removed && canHarvest)
			block.func_180657_a(world, player, pos, state, te, toolCopy);
		return removed;
	}
}
