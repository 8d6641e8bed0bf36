package de.dalrotra.mce.core.item;

import de.dalrotra.mce.core.properties.ItemPropertyBuilder;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Plain item in the ITEMS tab, registered under mceName.
 */
public class CoreItem extends Item {
	private final String mceName;
	private int stackSize;

	public CoreItem(String mceName) {
		this(mceName, ItemPropertyBuilder.getItemDefault().getProperty());
	}

	protected CoreItem(String mceName, Item.Properties properties) {
		super(properties);
		this.mceName = mceName;
		setRegistryName(mceName);
	}

	/**
	 * Chainable, so a stack size can be set where the item is built, as the clay buckets do.
	 */
	public CoreItem editStackSize(int stackSize) {
		this.stackSize = stackSize;
		return this;
	}

	@Override
	public int getItemStackLimit(ItemStack stack) {
		// Zero until editStackSize is called, leaving the size the properties gave.
		return stackSize > 0 ? stackSize : super.getItemStackLimit(stack);
	}

	public String getMCEName() {
		return mceName;
	}
}
