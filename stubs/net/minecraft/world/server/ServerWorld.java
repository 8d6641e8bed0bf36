// Stand-in for Minecraft's ServerWorld: the one world of the stand-in game, ticked by hand.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader
{
	public ServerWorld()
	{
		Minecraft.func_71410_x().field_71441_e = this;
	}

	public void func_217435_c(ServerPlayerEntity player)
	{
		func_217376_c(player);
	}

	public void func_241114_a_(long time)
	{
		dayTime = time;
	}

	public void randomTick(BlockPos pos)
	{
		BlockState state = func_180495_p(pos);
		if (!state.func_196958_f())
			state.func_177230_c().func_225542_b_(state, this, pos.func_185334_h(), field_73012_v);
	}

	public void tick()
	{
		List<Scheduled> due = new ArrayList<>();
		for (Scheduled s : scheduled)
			if (s.time() <= gameTime)
				due.add(s);
		scheduled.removeAll(due);
		for (Scheduled s : due)
		{
			BlockState state = func_180495_p(s.pos());
			if (state.func_177230_c() == s.block())
				s.block().func_225534_a_(state, this, s.pos(), field_73012_v);
		}
		for (BlockPos pos : new ArrayList<>(blocks.keySet()))
		{
			BlockState state = blocks.get(pos);
			// Each ticking block gets a 3 in 4096 chance per tick, the same mean as Minecraft's
			// three random positions per 16x16x16 section, though Minecraft draws positions rather
			// than rolling per block.
			if (state != null && state.func_177230_c().func_149653_t(state) && field_73012_v.nextInt(4096) < 3)
				randomTick(pos);
		}
		for (TileEntity te : new ArrayList<>(tileEntities.values()))
			if (!te.func_145837_r() && te instanceof ITickableTileEntity && te.func_200662_C().func_223045_a(func_180495_p(te.func_174877_v()).func_177230_c()))
				((ITickableTileEntity) te).func_73660_a();
		tickingEntities = true;
		for (Entity e : new ArrayList<>(entities))
			if (e.func_70089_S())
			{
				e.func_70071_h_();
				if (e.func_70089_S())
					e.func_145775_I();
			}
		tickingEntities = false;
		entities.addAll(pendingEntities);
		pendingEntities.clear();
		entities.removeIf(e -> !e.func_70089_S());
		dayTime++;
		gameTime++;
	}
}
