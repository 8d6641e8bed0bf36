// Stand-in for Minecraft's BaseTreeFeatureConfig: trunk and leaf states, placers and size of a tree.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.trunkplacer.AbstractTrunkPlacer;

public class BaseTreeFeatureConfig implements IFeatureConfig {
	/**
	 * Null here, where Minecraft's class has a working codec for tree configs.
	 */
	public static final Codec<BaseTreeFeatureConfig> field_236676_a_ = null;

	public final BlockStateProvider field_227368_m_;
	public final BlockStateProvider field_227369_n_;
	public final FoliagePlacer field_236677_f_;
	public final AbstractTrunkPlacer field_236678_g_;
	public final AbstractFeatureSizeType field_236679_h_;
	public final boolean field_236681_j_;

	protected BaseTreeFeatureConfig(BlockStateProvider trunk, BlockStateProvider leaves, FoliagePlacer foliage, AbstractTrunkPlacer trunkPlacer, AbstractFeatureSizeType size, boolean ignoreVines) {
		this.field_227368_m_ = trunk;
		this.field_227369_n_ = leaves;
		this.field_236677_f_ = foliage;
		this.field_236678_g_ = trunkPlacer;
		this.field_236679_h_ = size;
		this.field_236681_j_ = ignoreVines;
	}

	public static class Builder {
		private final BlockStateProvider trunk;
		private final BlockStateProvider leaves;
		private final FoliagePlacer foliage;
		private final AbstractTrunkPlacer trunkPlacer;
		private final AbstractFeatureSizeType size;
		private boolean ignoreVines;

		public Builder(BlockStateProvider trunk, BlockStateProvider leaves, FoliagePlacer foliage, AbstractTrunkPlacer trunkPlacer, AbstractFeatureSizeType size) {
			this.trunk = trunk;
			this.leaves = leaves;
			this.foliage = foliage;
			this.trunkPlacer = trunkPlacer;
			this.size = size;
		}

		public Builder func_236700_a_() {
			ignoreVines = true;
			return this;
		}

		/**
		 * Minecraft's tree config also carries decorators, a minimum size, a water depth limit and
		 * a heightmap, which this stub leaves out.
		 */
		public BaseTreeFeatureConfig func_225568_b_() {
			return new BaseTreeFeatureConfig(trunk, leaves, foliage, trunkPlacer, size, ignoreVines);
		}
	}
}
