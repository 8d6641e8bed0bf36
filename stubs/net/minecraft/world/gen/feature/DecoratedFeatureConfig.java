// Stand-in for Minecraft's DecoratedFeatureConfig: an inner configured feature and the placement that spreads it.
package net.minecraft.world.gen.feature;

import java.util.function.Supplier;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class DecoratedFeatureConfig implements IFeatureConfig {
	public final Supplier<ConfiguredFeature<?, ?>> field_242994_b;
	public final ConfiguredPlacement<?> field_242995_c;

	public DecoratedFeatureConfig(Supplier<ConfiguredFeature<?, ?>> feature, ConfiguredPlacement<?> placement) {
		this.field_242994_b = feature;
		this.field_242995_c = placement;
	}
}
