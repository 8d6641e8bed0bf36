/*
 * Sapling block belonging to one CoreTree. The tree is handed to SaplingBlock as the tree it grows
 * into, and it is also kept so placement can check the tree's sustain block. It is created inside
 * the CoreTree constructor, so it only stores the reference there.
 */
package de.dalrotra.mce.core.block.tree;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.SaplingBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class CoreSapling extends SaplingBlock {

	private String mce_name;
	private CoreTree tree;
	
	public CoreSapling(String mce_name, CoreTree tree) {
		super(tree, BlockPropertyBuilder.getBlockDefault(Material.field_151585_k).doesNotBlockMovement().tickRandomly().zeroHardnessAndResistance().editSoundType(SoundType.field_185850_c).getProperty());
		
		this.mce_name = mce_name;
		
		this.tree = tree;
		
		this.setRegistryName(mce_name);
	}
	
	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
		// The block directly below must be the exact Block object returned by getSustainBlock, so
		// any other soil rejects the position.
		return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == this.tree.getSustainBlock();
	}

	/**
	 * Always drops exactly one of this block and ignores the loot context.
	 */
	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		List<ItemStack> drops = new ArrayList<>();
		drops.add(new ItemStack(this));
		return drops;
	}

	public String getMCEName() {
		return this.mce_name;
	}
}
