package de.dalrotra.mce.core.item.food;

import de.dalrotra.mce.core.properties.ItemPropertyBuilder;

import net.minecraft.item.Food;
import net.minecraft.item.SoupItem;

/**
 * Bowl food: it does not stack, and eating it gives the bowl back.
 */
public class CoreSoup extends SoupItem {
	public CoreSoup(String mceName, int hunger) {
		super(ItemPropertyBuilder.getFoodDefault(new Food.Builder().func_221456_a(hunger).func_221454_a(0.6F).func_221453_d()).setMaxStackSize(1).getProperty());
		setRegistryName(mceName);
	}
}
