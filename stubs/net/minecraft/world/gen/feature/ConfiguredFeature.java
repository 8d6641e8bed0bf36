// Stand-in for Minecraft's ConfiguredFeature: a feature with its configuration, chained with placements.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	public final F field_222737_a;
	public final FC field_222738_b;

	public ConfiguredFeature(F feature, FC config) {
		this.field_222737_a = feature;
		this.field_222738_b = config;
	}

	public boolean func_242765_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos) {
		return field_222737_a.func_241855_a(world, generator, rand, pos, field_222738_b);
	}

	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
		return Feature.field_236289_V_.func_225566_b_(new DecoratedFeatureConfig(() -> this, placement));
	}

	public ConfiguredFeature<?, ?> func_242728_a() {
		return func_227228_a_(Placement.field_242909_n.func_227446_a_(NoPlacementConfig.field_236556_b_));
	}

	public ConfiguredFeature<?, ?> func_242731_b(int count) {
		return func_242730_a(FeatureSpread.func_242252_a(count));
	}

	public ConfiguredFeature<?, ?> func_242730_a(FeatureSpread count) {
		return func_227228_a_(Placement.field_242900_d.func_227446_a_(new FeatureSpreadConfig(count)));
	}

	public ConfiguredFeature<?, ?> func_242729_a(int chance) {
		return func_227228_a_(Placement.field_242898_b.func_227446_a_(new ChanceConfig(chance)));
	}

	/**
	 * Not in Minecraft's class: it follows nested decorated configs inward until it reaches a
	 * feature that is not decorated.
	 */
	public ConfiguredFeature<?, ?> base() {
		return field_222738_b instanceof DecoratedFeatureConfig ? ((DecoratedFeatureConfig) field_222738_b).field_214689_a.get().base() : this;
	}

	/**
	 * Not in Minecraft's class; outermost placement first, so for
	 * f.func_242731_b(3).func_242729_a(5) the chance placement comes before the count placement.
	 */
	public List<ConfiguredPlacement<?>> placements() {
		List<ConfiguredPlacement<?>> list = new ArrayList<>();
		for (ConfiguredFeature<?, ?> f = this; f.field_222738_b instanceof DecoratedFeatureConfig; f = ((DecoratedFeatureConfig) f.field_222738_b).field_214689_a.get())
			list.add(((DecoratedFeatureConfig) f.field_222738_b).field_214690_b);
		return list;
	}
}
