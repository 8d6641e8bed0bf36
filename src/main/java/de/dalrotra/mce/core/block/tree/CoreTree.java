/*
 * Builds and holds one full set of wood blocks for a tree type: sapling, log, leaves and planks,
 * each named from mce_name plus a suffix. The constructor fixes the tree's generation config once.
 * func_225546_b_ wraps that config in a new CoreTreeFeature on each call, and growth from a
 * sapling goes through func_230339_a_, which insists on the sustain block below.
 */
package de.dalrotra.mce.core.block.tree;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.block.trees.Tree;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraft.world.server.ServerWorld;

public class CoreTree extends Tree {

	private String mce_name;
	
	private CoreLog log;
	private CoreLeaves leaves;
	private CoreSapling sapling;
	private CorePlanks planks;
	
	private Block sustain_block;
	
	private int base_height;
	private int foliage_height;
	private boolean grow_vines;
	
	private final BaseTreeFeatureConfig baseTreeFeatureConfig;
	
	public CoreTree(String mce_name, MaterialColor material_color, Block sustain_block, int base_height, int foliage_height, boolean grow_vines) {
		this.mce_name = mce_name;
		
		// The sapling must exist before the leaves, which take it for their drops. It receives
		// this tree while the constructor is still running and only stores it. With mce_name
		// "oak", for example, the names become "oak_sapling", "oak_log", "oak_leaves" and
		// "oak_planks".
		this.sapling = new CoreSapling(mce_name+"_sapling", this);
		this.log = new CoreLog(mce_name+"_log", material_color);
		this.leaves = new CoreLeaves(mce_name+"_leaves", this.sapling);
		this.planks = new CorePlanks(mce_name+"_planks", material_color);
		
		this.sustain_block = sustain_block;
		
		this.base_height = base_height;
		this.foliage_height = foliage_height;
		
		// The trunk and foliage use the default states of this tree's log and leaves. base_height
		// and foliage_height go to the straight trunk placer along with the value 3.
		BaseTreeFeatureConfig.Builder configBuilder = (new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(this.log.func_176223_P()), new SimpleBlockStateProvider(this.leaves.func_176223_P()), new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 0), new StraightTrunkPlacer(base_height, 3, foliage_height), new TwoLayerFeature(41, 0, 1)));
		
		// The extra builder call runs only when vines are not wanted.
		if (!grow_vines)
			configBuilder.func_236700_a_();
		
		this.baseTreeFeatureConfig = configBuilder.func_225568_b_();
	}
	
	public CoreTree(String mce_name, MaterialColor material_color, Block sustain_block, int base_height, int foliage_height) {
		this(mce_name, material_color, sustain_block, base_height, foliage_height, false);
	}
	
	public CoreTree(String mce_name, MaterialColor material_color ,int base_height, int foliage_height, boolean grow_vines) {
		// Defaults the sustain block to Blocks.field_150349_c. The constructor below also leaves
		// grow_vines false.
		this(mce_name, material_color, Blocks.field_150349_c, base_height, foliage_height, grow_vines);
	}
	
	public CoreTree(String mce_name, MaterialColor material_color ,int base_height, int foliage_height) {
		this(mce_name, material_color, Blocks.field_150349_c,  base_height, foliage_height, false);
	}
	
	@Override
    public ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
        // random and largeHive are ignored, and each call builds a fresh CoreTreeFeature around
        // the same prebuilt config.
        return (new CoreTreeFeature(this.sustain_block)).func_225566_b_(this.baseTreeFeatureConfig);
    }
	
	/**
	 * Grows only on the sustain block: the game's tree wants dirt, so dirt stands in for the sustain
	 * block while the tree grows, and the sustain block is put back under the trunk.
	 */
	@Override
	public boolean func_230339_a_(ServerWorld world, ChunkGenerator generator, BlockPos pos, BlockState state, Random random) {
		BlockPos soil_pos = pos.func_177977_b();
		BlockState soil = world.func_180495_p(soil_pos);
		// Returns before touching the world, so a wrong soil leaves everything unchanged.
		if (soil.func_177230_c() != this.sustain_block)
			return false;
		world.func_180501_a(soil_pos, Blocks.field_150346_d.func_176223_P(), 4);
		boolean grown = super.func_230339_a_(world, generator, pos, state, random);
		// The saved state goes back whether or not the parent grew a tree, and it is the full
		// original state, not a default one.
		world.func_180501_a(soil_pos, soil, 3);
		return grown;
	}
	
	public BaseTreeFeatureConfig getBaseTreeFeatureConfig() {
		return this.baseTreeFeatureConfig;
	}
	
	public String getMCEName() {
		return this.mce_name;
	}

	public CoreLog getLog() {
		return this.log;
	}

	public CoreLeaves getLeaves() {
		return this.leaves;
	}
	
	public CoreSapling getSapling() {
		return this.sapling;
	}
	
	public CorePlanks getPlanks() {
		return this.planks;
	}
	
	public Block getSustainBlock() {
		return this.sustain_block;
	}
	
	public int getMinHeight() {
		// The base trunk height given to the trunk placer, not the tree's full height.
		return this.base_height;
	}
	
	
}
