// Stand-in for Minecraft's BlobFoliagePlacer: square leaf layers shrinking to the top, corners cut at random.
package net.minecraft.world.gen.foliageplacer;

import java.util.Random;
import java.util.Set;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.TreeFeature;

public class BlobFoliagePlacer extends FoliagePlacer {
	protected final int field_236738_a_;

	public BlobFoliagePlacer(FeatureSpread radius, FeatureSpread offset, int height) {
		super(radius, offset);
		this.field_236738_a_ = height;
	}

	@Override
	public void place(ISeedReader world, Random rand, BaseTreeFeatureConfig config, int trunkHeight, BlockPos attach, Set<BlockPos> leaves) {
		int radius = field_227381_a_.func_242259_a(rand);
		int offset = field_236750_g_.func_242259_a(rand);
		for (int y = offset; y >= offset - field_236738_a_; --y) {
			// Minecraft adds the trunk's foliage radius bonus into r; this stub has none, so r
			// comes from the radius roll alone.
			int r = Math.max(radius - 1 - y / 2, 0);
			for (int dx = -r; dx <= r; dx++)
				for (int dz = -r; dz <= r; dz++) {
					if (Math.abs(dx) == r && Math.abs(dz) == r && (rand.nextInt(2) == 0 || y == 0))
						continue;
					BlockPos p = attach.func_177982_a(dx, y, dz);
					TreeFeature.placeIfReplaceable(world, p, config.field_227369_n_.func_225574_a_(rand, p), leaves);
				}
		}
	}
}
