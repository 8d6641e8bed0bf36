// Stand-in for Minecraft's ConfiguredPlacement: a placement with its configuration.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;

public class ConfiguredPlacement<DC extends IPlacementConfig> {
	public final Placement<DC> field_215096_a;
	public final DC field_215097_b;

	public ConfiguredPlacement(Placement<DC> placement, DC config) {
		this.field_215096_a = placement;
		this.field_215097_b = config;
	}

	/**
	 * Takes no decorating helper, unlike Minecraft's, which passes one on to the placement.
	 */
	public Stream<BlockPos> positions(Random rand, BlockPos pos) {
		return field_215096_a.positions(rand, field_215097_b, pos);
	}
}
