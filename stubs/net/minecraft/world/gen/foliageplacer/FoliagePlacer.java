// Stand-in for Minecraft's FoliagePlacer: radius, offset and height of a tree's leaves.
package net.minecraft.world.gen.foliageplacer;

import java.util.Random;
import java.util.Set;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.FeatureSpread;

public abstract class FoliagePlacer {
	protected final FeatureSpread field_227381_a_;
	protected final FeatureSpread field_236750_g_;

	public FoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
		this.field_227381_a_ = radius;
		this.field_236750_g_ = offset;
	}

	// Places the leaves around the attachment point (one above the trunk's top log).
	public abstract void place(ISeedReader world, Random rand, BaseTreeFeatureConfig config, int trunkHeight, BlockPos attach, Set<BlockPos> leaves);
}
