// Stand-in for Minecraft's World: an in-memory world of block states, tile entities and entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public abstract class World implements IWorld
{
	public boolean field_72995_K;
	public final Random field_73012_v = new Random();
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected final List<Entity> pendingEntities = new ArrayList<>();
	protected final Map<BlockPos, Integer> power = new HashMap<>();
	protected final Map<BlockPos, Integer> light = new HashMap<>();
	protected final List<Scheduled> scheduled = new ArrayList<>();
	protected long dayTime;
	protected long gameTime;
	protected boolean tickingEntities;

	protected record Scheduled(BlockPos pos, Block block, long time)
	{
	}

	private final ITickList<Block> blockTicks = new ITickList<Block>()
	{
		public void func_205360_a(BlockPos pos, Block block, int delay)
		{
			if (!func_205359_a(pos, block))
				scheduled.add(new Scheduled(pos.func_185334_h(), block, gameTime + delay));
		}

		public boolean func_205359_a(BlockPos pos, Block block)
		{
			return scheduled.stream().anyMatch(s -> s.pos.equals(pos) && s.block == block);
		}
	};

	public static BlockState air()
	{
		return Blocks.field_150350_a.func_176223_P();
	}

	public BlockState func_180495_p(BlockPos pos)
	{
		BlockState state = blocks.get(pos);
		return state == null ? air() : state;
	}

	public TileEntity func_175625_s(BlockPos pos)
	{
		return tileEntities.get(pos);
	}

	public void func_175690_a(BlockPos pos, TileEntity te)
	{
		pos = pos.func_185334_h();
		te.func_226984_a_(this, pos);
		te.func_145829_t();
		TileEntity old = tileEntities.put(pos, te);
		if (old != null && old != te)
			old.func_145843_s();
		te.onLoad();
	}

	public void func_175713_t(BlockPos pos)
	{
		TileEntity te = tileEntities.remove(pos);
		if (te != null)
			te.func_145843_s();
	}

	public boolean func_175656_a(BlockPos pos, BlockState state)
	{
		return func_180501_a(pos, state, 3);
	}

	public boolean func_180501_a(BlockPos pos, BlockState state, int flags)
	{
		pos = pos.func_185334_h();
		BlockState old = func_180495_p(pos);
		if (old == state)
			return false;
		if (state.func_196958_f())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		Block block = state.func_177230_c();
		TileEntity oldTe = tileEntities.get(pos);
		old.func_177230_c().func_196243_a(old, this, pos, state, false);
		if (oldTe != null && tileEntities.get(pos) == oldTe && (old.func_177230_c() != block || !block.hasTileEntity(state)))
			func_175713_t(pos);
		block.func_220082_b(state, this, pos, old, false);
		if (func_180495_p(pos) == state && block.hasTileEntity(state))
		{
			TileEntity te = tileEntities.get(pos);
			if (te == null)
			{
				te = block.createTileEntity(state, this);
				if (te != null)
					func_175690_a(pos, te);
			}
			else
				te.func_145836_u();
		}
		if ((flags & 1) != 0)
			func_195593_d(pos, old.func_177230_c());
		if ((flags & 16) == 0)
			updatePostPlacement(pos, state, flags);
		return true;
	}

	private void updatePostPlacement(BlockPos pos, BlockState state, int flags)
	{
		for (Direction d : Direction.values())
		{
			BlockPos np = pos.func_177972_a(d);
			BlockState ns = func_180495_p(np);
			if (ns.func_196958_f())
				continue;
			BlockState updated = ns.func_177230_c().func_196271_a(ns, d.func_176734_d(), func_180495_p(pos), this, np, pos);
			if (updated == ns)
				continue;
			if (updated.func_196958_f())
				func_175655_b(np, (flags & 32) == 0);
			else
				func_180501_a(np, updated, flags & ~32);
		}
	}

	public boolean func_175655_b(BlockPos pos, boolean dropBlock)
	{
		BlockState state = func_180495_p(pos);
		if (state.func_196958_f())
			return false;
		// The drop step casts this world to ServerWorld, so it throws ClassCastException in any
		// other World; Minecraft's drop code checks for a server world and skips drops elsewhere.
		if (dropBlock)
			for (ItemStack stack : Block.func_220070_a(state, (ServerWorld) this, pos, func_175625_s(pos)))
				Block.func_180635_a(this, pos, stack);
		// Minecraft puts back the block state of the position's fluid, so a waterlogged block
		// leaves water, and it plays a break effect; this stub always sets air and plays no
		// effect.
		return func_180501_a(pos, air(), 3);
	}

	public void func_195593_d(BlockPos pos, Block block)
	{
		for (Direction d : Direction.values())
			func_190524_a(pos.func_177972_a(d), block, pos);
	}

	public void func_190524_a(BlockPos pos, Block from, BlockPos fromPos)
	{
		BlockState state = func_180495_p(pos);
		if (!state.func_196958_f())
			state.func_177230_c().func_220069_a(state, this, pos, from, fromPos, false);
	}

	/**
	 * Empty here; Minecraft updates the comparators next to the position.
	 */
	public void func_175666_e(BlockPos pos, Block block)
	{
	}

	/**
	 * Empty here; Minecraft marks the chunk holding the position as needing a save.
	 */
	public void func_175646_b(BlockPos pos, TileEntity te)
	{
	}

	public ITickList<Block> func_205220_G_()
	{
		return blockTicks;
	}

	public boolean func_217376_c(Entity entity)
	{
		entity.field_70170_p = this;
		(tickingEntities ? pendingEntities : entities).add(entity);
		entity.onAddedToWorld();
		return true;
	}

	public List<Entity> getEntities()
	{
		List<Entity> all = new ArrayList<>(entities);
		all.addAll(pendingEntities);
		all.removeIf(e -> !e.func_70089_S());
		return all;
	}

	public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box)
	{
		return func_175647_a(type, box, null);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter)
	{
		List<T> found = new ArrayList<>();
		for (Entity e : getEntities())
			if (type.isInstance(e) && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test((T) e)))
				found.add((T) e);
		return found;
	}

	public long func_72820_D()
	{
		return dayTime;
	}

	public boolean func_175710_j(BlockPos pos)
	{
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet())
		{
			BlockPos p = e.getKey();
			if (p.func_177958_n() == pos.func_177958_n() && p.func_177952_p() == pos.func_177952_p() && p.func_177956_o() > pos.func_177956_o() && !e.getValue().func_196958_f())
				return false;
		}
		return true;
	}

	public int func_226659_b_(BlockPos pos, int amount)
	{
		// A position with no stored level counts as light 15, so an amount of 4 gives 11;
		// Minecraft reads the world's sky and block light instead.
		return Math.max(0, light.getOrDefault(pos, 15) - amount);
	}

	public void setRedstonePower(BlockPos pos, int level)
	{
		power.put(pos.func_185334_h(), level);
	}

	public int func_175687_A(BlockPos pos)
	{
		int p = power.getOrDefault(pos, 0);
		for (Direction d : Direction.values())
		{
			BlockPos np = pos.func_177972_a(d);
			BlockState s = func_180495_p(np);
			if (!s.func_196958_f())
				p = Math.max(p, s.func_177230_c().func_180656_a(s, this, np, d));
		}
		return p;
	}

	public boolean func_175640_z(BlockPos pos)
	{
		return func_175687_A(pos) > 0;
	}

	public RecipeManager func_199532_z()
	{
		return RecipeManager.get();
	}
}
