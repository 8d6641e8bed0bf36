/*
 * Vanilla shears built from the tool defaults with the given durability, registered under mceName.
 */
package de.dalrotra.mce.core.item;

import de.dalrotra.mce.core.properties.ItemPropertyBuilder;

import net.minecraft.item.ShearsItem;

public class CoreShears extends ShearsItem {
	public CoreShears(String mceName, int durability) {
		super(ItemPropertyBuilder.getToolDefault().setMaxDamage(durability).getProperty());
		setRegistryName(mceName);
	}
}
