/*
 * A world-generation feature that scatters the func_176223_P() state of one given crop around a
 * start position. The crop is fixed at construction, and the config is never read.
 */
package de.dalrotra.mce.core.block.crops;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class CoreCropFeature extends Feature<NoFeatureConfig>
{
	private CropsBlock crop;

	public CoreCropFeature(CropsBlock crop)
	{
		super(NoFeatureConfig.field_236558_a_);
		this.crop = crop;
	}

	@Override
	public boolean func_241855_a(ISeedReader seedReader, ChunkGenerator chunkGenerator, Random random, BlockPos blockPos, NoFeatureConfig config)
	{
		// There are 32 tries. Each offset is the difference of two rolls, so x and z fall in -7..7
		// and y in -3..3, clustered near blockPos. The same spot may be picked twice and is then
		// simply set again.
		for (int i = 0; i < 32; ++i)
		{
			BlockPos randPos = blockPos.func_177982_a(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));
			Block randBlock = seedReader.func_180495_p(randPos).func_177230_c();
			Block randBlockDown = seedReader.func_180495_p(randPos.func_177977_b()).func_177230_c();

			// A spot is planted only if its block is one of three listed blocks or is in the
			// BlockTags.field_226149_I_ tag, and the block below it is one of two listed blocks.
			if ((randBlock == Blocks.field_150350_a || randBlock == Blocks.field_150349_c || randBlock == Blocks.field_196804_gh || BlockTags.field_226149_I_.func_230235_a_(randBlock))
					&& (randBlockDown == Blocks.field_196658_i || randBlockDown == Blocks.field_150346_d)
			)
				seedReader.func_180501_a(randPos, this.crop.func_176223_P(), 2);
		}

		// Returns true even when no try placed anything.
		return true;
	}

	public Block getCrop()
	{
		return crop;
	}
}
