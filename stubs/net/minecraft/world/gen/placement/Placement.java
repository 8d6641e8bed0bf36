// Stand-in for Minecraft's Placement: turns one position into the positions a feature is placed at.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.FeatureSpreadConfig;

public class Placement<DC extends IPlacementConfig> {
	public interface Positions<DC> {
		Stream<BlockPos> get(Random rand, DC config, BlockPos pos);
	}

	public static final Placement<ChanceConfig> field_242898_b = new Placement<>("chance", (r, c, p) -> r.nextFloat() < 1.0F / c.field_202477_a ? Stream.of(p) : Stream.empty());
	public static final Placement<FeatureSpreadConfig> field_242900_d = new Placement<>("count", (r, c, p) -> IntStream.range(0, c.func_242799_a().func_242259_a(r)).mapToObj(i -> p));
	public static final Placement<NoPlacementConfig> field_242909_n = new Placement<>("square", (r, c, p) -> Stream.of(p.func_177982_a(r.nextInt(16), 0, r.nextInt(16))));
	public static final Placement<TopSolidRangeConfig> field_242907_l = new Placement<>("range", (r, c, p) -> Stream.of(new BlockPos(p.func_177958_n(), r.nextInt(c.field_242815_e - c.field_242814_d) + c.field_242813_c, p.func_177952_p())));

	private final Positions<DC> positions;

	/**
	 * The name is neither kept nor registered here, whereas Minecraft registers its placements
	 * under their names.
	 */
	public Placement(String name, Positions<DC> positions) {
		this.positions = positions;
	}

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}

	public Stream<BlockPos> positions(Random rand, DC config, BlockPos pos) {
		return positions.get(rand, config, pos);
	}
}
