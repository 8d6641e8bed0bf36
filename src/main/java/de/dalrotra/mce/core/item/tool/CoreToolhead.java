package de.dalrotra.mce.core.item.tool;

import de.dalrotra.mce.core.properties.ItemPropertyBuilder;

import net.minecraft.item.Item;

/**
 * A tool head: a crafting part in the HEADS tab that stacks to 16.
 */
public class CoreToolhead extends Item {
	public CoreToolhead(String mceName) {
		super(ItemPropertyBuilder.getToolHeadDefault().getProperty());
		setRegistryName(mceName);
	}
}
