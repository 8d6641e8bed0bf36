// Stand-in for Minecraft's TreeFeature: a trunk and leaves on dirt-like soil, where the space is free.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class TreeFeature extends Feature<BaseTreeFeatureConfig> {
	public TreeFeature(Codec<BaseTreeFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public final boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, BaseTreeFeatureConfig config) {
		int height = config.field_236678_g_.func_236917_a_(rand);
		// The soil a tree may grow on: dirt, grass block, podzol or farmland.
		Block soil = world.func_180495_p(pos.func_177977_b()).func_177230_c();
		// Minecraft's soil check also accepts blocks such as coarse dirt and mycelium, so fewer
		// spots pass here.
		if (pos.func_177956_o() < 1 || pos.func_177956_o() + height + 1 > 256 || soil != Blocks.field_150346_d && soil != Blocks.field_196658_i && soil != Blocks.field_196661_l && soil != Blocks.field_150458_ak)
			return false;
		for (int y = 0; y <= height + 1; y++) {
			int r = config.field_236679_h_.func_230369_a_(height, y);
			for (int dx = -r; dx <= r; dx++)
				for (int dz = -r; dz <= r; dz++) {
					BlockState state = world.func_180495_p(pos.func_177982_a(dx, y, dz));
					if (!isReplaceable(state) && !state.func_235714_a_(BlockTags.field_200031_h))
						return false;
				}
		}
		Set<BlockPos> logs = new HashSet<>();
		Set<BlockPos> leaves = new HashSet<>();
		BlockPos attach = config.field_236678_g_.place(world, rand, height, pos, logs, config);
		config.field_236677_f_.place(world, rand, config, height, attach, leaves);
		updateLeaves(world, logs, leaves);
		return !logs.isEmpty();
	}

	public static boolean isReplaceable(BlockState state) {
		return state.func_196958_f() || state.func_177230_c() instanceof LeavesBlock || state.func_185904_a().func_76222_j();
	}

	public static void setDirt(ISeedReader world, BlockPos pos) {
		Block b = world.func_180495_p(pos).func_177230_c();
		if (b == Blocks.field_196658_i || b == Blocks.field_150458_ak)
			world.func_180501_a(pos, Blocks.field_150346_d.func_176223_P(), 19);
	}

	public static void placeIfReplaceable(ISeedReader world, BlockPos pos, BlockState state, Set<BlockPos> placed) {
		if (isReplaceable(world.func_180495_p(pos))) {
			world.func_180501_a(pos, state, 19);
			placed.add(pos);
		}
	}

	// Gives each placed leaf its distance to the nearest log (1..7), as the game does after growing a tree.
	private static void updateLeaves(ISeedReader world, Set<BlockPos> logs, Set<BlockPos> leaves) {
		Map<BlockPos, Integer> dist = new HashMap<>();
		ArrayDeque<BlockPos> queue = new ArrayDeque<>(logs);
		logs.forEach(p -> dist.put(p, 0));
		while (!queue.isEmpty()) {
			BlockPos p = queue.poll();
			int d = dist.get(p) + 1;
			for (Direction dir : Direction.values()) {
				BlockPos n = p.func_177972_a(dir);
				if (d < 7 && leaves.contains(n) && !dist.containsKey(n)) {
					dist.put(n, d);
					queue.add(n);
				}
			}
		}
		for (BlockPos p : leaves) {
			BlockState state = world.func_180495_p(p);
			if (state.func_235901_b_(LeavesBlock.field_208494_a))
				world.func_180501_a(p, state.func_206870_a(LeavesBlock.field_208494_a, dist.getOrDefault(p, 7)), 19);
		}
	}
}
