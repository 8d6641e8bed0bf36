// Stand-in for Minecraft's Feature: places something into the world at a position; holds the vanilla features.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
	public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = reg("tree", new TreeFeature(BaseTreeFeatureConfig.field_236676_a_));
	public static final Feature<OreFeatureConfig> field_202290_aj = reg("ore", new OreFeature(OreFeatureConfig.field_236566_a_));
	public static final Feature<DecoratedFeatureConfig> field_236289_V_ = reg("decorated", new DecoratedFeature());

	/**
	 * Only sets the registry name here; Minecraft also adds the feature to the feature registry.
	 */
	private static <C extends IFeatureConfig, F extends Feature<C>> F reg(String name, F feature) {
		feature.setRegistryName("minecraft", name);
		return feature;
	}

	/**
	 * The codec is dropped here, while Minecraft's Feature keeps it to build its
	 * configured-feature codec.
	 */
	public Feature(Codec<FC> codec) {
	}

	public abstract boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, FC config);

	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}
}
