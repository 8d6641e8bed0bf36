// Stand-in for Minecraft's AbstractTrunkPlacer: trunk height and log placement of a tree.
package net.minecraft.world.gen.trunkplacer;

import java.util.Random;
import java.util.Set;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;

public abstract class AbstractTrunkPlacer {
	protected final int field_236906_d_;
	protected final int field_236907_e_;
	protected final int field_236908_f_;

	public AbstractTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
		this.field_236906_d_ = baseHeight;
		this.field_236907_e_ = heightRandA;
		this.field_236908_f_ = heightRandB;
	}

	public int func_236917_a_(Random rand) {
		return field_236906_d_ + rand.nextInt(field_236907_e_ + 1) + rand.nextInt(field_236908_f_ + 1);
	}

	// Places the logs from pos up; returns where the foliage attaches.
	public abstract BlockPos place(ISeedReader world, Random rand, int height, BlockPos pos, Set<BlockPos> logs, BaseTreeFeatureConfig config);
}
