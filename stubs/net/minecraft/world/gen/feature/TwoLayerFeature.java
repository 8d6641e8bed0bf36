// Stand-in for Minecraft's TwoLayerFeature: free radius lowerSize below limit, upperSize from limit up.
package net.minecraft.world.gen.feature;

public class TwoLayerFeature extends AbstractFeatureSizeType {
	private final int limit;
	private final int lowerSize;
	private final int upperSize;

	public TwoLayerFeature(int limit, int lowerSize, int upperSize) {
		this.limit = limit;
		this.lowerSize = lowerSize;
		this.upperSize = upperSize;
	}

	@Override
	public int func_230369_a_(int height, int y) {
		return y < limit ? lowerSize : upperSize;
	}
}
