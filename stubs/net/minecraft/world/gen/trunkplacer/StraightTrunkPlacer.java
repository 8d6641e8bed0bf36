// Stand-in for Minecraft's StraightTrunkPlacer: one straight column of logs on dirt.
package net.minecraft.world.gen.trunkplacer;

import java.util.Random;
import java.util.Set;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.TreeFeature;

public class StraightTrunkPlacer extends AbstractTrunkPlacer {
	public StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
		super(baseHeight, heightRandA, heightRandB);
	}

	@Override
	public BlockPos place(ISeedReader world, Random rand, int height, BlockPos pos, Set<BlockPos> logs, BaseTreeFeatureConfig config) {
		TreeFeature.setDirt(world, pos.func_177977_b());
		for (int i = 0; i < height; i++)
			TreeFeature.placeIfReplaceable(world, pos.func_177981_b(i), config.field_227368_m_.func_225574_a_(rand, pos.func_177981_b(i)), logs);
		// Returns the bare position above the trunk, where Minecraft returns a list holding one
		// foliage attachment at that position.
		return pos.func_177981_b(height);
	}
}
