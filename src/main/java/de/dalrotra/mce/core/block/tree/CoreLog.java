/*
 * Rotatable log block whose drops are fixed at one of itself. It takes separate end and bark map
 * colours, and it is registered under the given name.
 */
package de.dalrotra.mce.core.block.tree;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

public class CoreLog extends RotatedPillarBlock {

	private String mce_name;
	
	public CoreLog(String mce_name, MaterialColor top_color, MaterialColor bark_color) {
		super(BlockPropertyBuilder.getLogDefault(top_color, bark_color).getProperty());
		
		this.mce_name = mce_name;
		
		this.setRegistryName(mce_name);
	}
	
	public CoreLog(String mce_name, MaterialColor bark_color) {
		// Uses the bark colour for the ends too, so the log shows one map colour all over.
		this(mce_name, bark_color, bark_color);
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
