// Stand-in for Minecraft's OreFeature: a vein of up to size ore blocks replacing the target blocks.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import java.util.Random;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Codec<OreFeatureConfig> codec) {
		super(codec);
	}

	// A random walk of size steps from pos; every visited target block becomes ore.
	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
		boolean placed = false;
		BlockPos p = pos;
		for (int i = 0; i < config.field_202443_c; i++) {
			if (config.field_202442_b.func_215181_a(world.func_180495_p(p), rand)) {
				world.func_180501_a(p, config.field_202444_d, 2);
				placed = true;
			}
			p = p.func_177972_a(Direction.values()[rand.nextInt(6)]);
		}
		return placed;
	}
}
