/*
 * TreeFeature that CoreTree builds for each growth. It keeps the tree's sustain block next to the
 * parent's setup.
 */
package de.dalrotra.mce.core.block.tree;

import net.minecraft.block.Block;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.TreeFeature;

public class CoreTreeFeature extends TreeFeature {

	private Block sustain_block;
	
	public CoreTreeFeature(Block sustain_block) {
		super(BaseTreeFeatureConfig.field_236676_a_);
		this.sustain_block = sustain_block;
	}
}
