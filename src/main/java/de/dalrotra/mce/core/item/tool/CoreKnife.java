package de.dalrotra.mce.core.item.tool;

import de.dalrotra.mce.core.properties.ItemPropertyBuilder;

import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TieredItem;

/**
 * A crafting tool: it stays in the crafting grid, worn by one, until it breaks.
 */
public class CoreKnife extends TieredItem {
	public CoreKnife(String mceName, IItemTier itemTier) {
		super(itemTier, ItemPropertyBuilder.getToolDefault(itemTier).getProperty());
		setRegistryName(mceName);
	}

	@Override
	public boolean hasContainerItem(ItemStack stack) {
		return true;
	}

	@Override
	public ItemStack getContainerItem(ItemStack stack) {
		ItemStack worn = stack.func_77946_l();
		worn.func_196085_b(stack.func_77952_i() + 1);
		// The last use breaks it.
		return worn.func_77952_i() >= worn.func_77958_k() ? ItemStack.field_190927_a : worn;
	}
}
