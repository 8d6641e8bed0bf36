// Stand-in for Minecraft's CraftingInventory.
package net.minecraft.inventory;

import net.minecraft.inventory.container.Container;

public class CraftingInventory extends Inventory
{
	private final Container container;
	private final int width;
	private final int height;

	public CraftingInventory(Container container, int width, int height)
	{
		super(width * height);
		this.container = container;
		this.width = width;
		this.height = height;
	}

	public int func_174922_i()
	{
		return width;
	}

	public int func_174923_h()
	{
		return height;
	}

	/**
	 * Minecraft leaves this empty and tells the menu from its set and decrease calls instead.
	 */
	@Override
	public void func_70296_d()
	{
		if (container != null)
			container.func_75130_a(this);
	}
}
