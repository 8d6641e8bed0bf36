// Stand-in for Minecraft's TopSolidRangeConfig: y from bottomOffset up to maximum - topOffset (exclusive).
package net.minecraft.world.gen.placement;

public class TopSolidRangeConfig implements IPlacementConfig {
	public final int field_242813_b;
	public final int field_242814_c;
	public final int field_242815_d;

	public TopSolidRangeConfig(int bottomOffset, int topOffset, int maximum) {
		this.field_242813_b = bottomOffset;
		this.field_242814_c = topOffset;
		this.field_242815_d = maximum;
	}
}
