// Stand-in for Minecraft's OreFeatureConfig: which blocks an ore vein replaces, its ore state and its size.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.world.gen.feature.template.BlockMatchRuleTest;
import net.minecraft.world.gen.feature.template.RuleTest;

public class OreFeatureConfig implements IFeatureConfig {
	public static final Codec<OreFeatureConfig> field_236566_a_ = null;

	public final RuleTest field_202442_b;
	public final int field_202443_c;
	public final BlockState field_202444_d;

	public OreFeatureConfig(RuleTest target, BlockState state, int size) {
		this.field_202442_b = target;
		this.field_202444_d = state;
		this.field_202443_c = size;
	}

	public static final class FillerBlockType {
		/**
		 * Minecraft's natural-stone rule matches a block tag rather than this fixed list of
		 * blocks.
		 */
		public static final RuleTest field_241882_a = new BlockMatchRuleTest(Blocks.field_150348_b, Blocks.field_196650_c, Blocks.field_196654_e, Blocks.field_196656_g);
		public static final RuleTest field_241883_b = new BlockMatchRuleTest(Blocks.field_150424_aL);
	}
}
