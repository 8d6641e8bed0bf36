package de.dalrotra.mce.core.item.food;

import de.dalrotra.mce.core.properties.ItemPropertyBuilder;

import net.minecraft.block.Block;
import net.minecraft.item.BlockNamedItem;
import net.minecraft.item.Food;

/**
 * Plants its crop when used on farmland and is eaten as the given food. It is registered under
 * mceName, while its crop block carries mceName + "_plant".
 */
public class CoreSeedFood extends BlockNamedItem {
	public CoreSeedFood(String mceName, Food food, Block crop) {
		super(crop, ItemPropertyBuilder.getFoodDefault(food).getProperty());
		setRegistryName(mceName);
	}
}
