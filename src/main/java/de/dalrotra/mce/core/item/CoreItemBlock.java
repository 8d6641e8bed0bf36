/*
 * Item form of a block, registered under the block's own registry name; the one-argument
 * constructor uses ItemPropertyBuilder's block defaults.
 */
package de.dalrotra.mce.core.item;

import de.dalrotra.mce.core.properties.ItemPropertyBuilder;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

public class CoreItemBlock extends BlockItem {
	public CoreItemBlock(Block block) {
		this(block, ItemPropertyBuilder.getBlockDefault().getProperty());
	}

	public CoreItemBlock(Block block, Item.Properties properties) {
		super(block, properties);
		// The block's registry name must already be set here, since the item takes it over.
		setRegistryName(block.getRegistryName());
	}
}
