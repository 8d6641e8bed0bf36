// Stand-in for Minecraft's FeatureSpreadConfig: the count of a count placement.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.IPlacementConfig;

public class FeatureSpreadConfig implements IPlacementConfig, IFeatureConfig {
	private final FeatureSpread count;

	public FeatureSpreadConfig(FeatureSpread count) {
		this.count = count;
	}

	public FeatureSpread func_242799_a() {
		return count;
	}
}
