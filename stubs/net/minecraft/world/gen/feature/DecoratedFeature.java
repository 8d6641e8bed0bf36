// Stand-in for Minecraft's DecoratedFeature: places the inner feature at every position its placement yields.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class DecoratedFeature extends Feature<DecoratedFeatureConfig> {
	public DecoratedFeature() {
		super(null);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, DecoratedFeatureConfig config) {
		boolean[] placed = {false};
		config.field_214690_b.positions(rand, pos).forEach(p -> placed[0] |= config.field_214689_a.get().func_242765_a(world, generator, rand, p));
		return placed[0];
	}
}
