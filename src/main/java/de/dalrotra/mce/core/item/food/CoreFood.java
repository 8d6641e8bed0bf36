package de.dalrotra.mce.core.item.food;

import de.dalrotra.mce.core.properties.ItemPropertyBuilder;

import net.minecraft.item.Food;
import net.minecraft.item.Item;

/**
 * Food in the FOOD tab. The saturation modifier is the vanilla default of 0.6.
 */
public class CoreFood extends Item {
	public CoreFood(String mceName, int hunger, boolean wolfFood) {
		super(ItemPropertyBuilder.getFoodDefault(buildFood(hunger, wolfFood)).getProperty());
		setRegistryName(mceName);
	}

	private static Food buildFood(int hunger, boolean wolfFood) {
		Food.Builder builder = new Food.Builder().func_221456_a(hunger).func_221454_a(0.6F);
		// Wolf food is meat: wolves eat it and are healed by it.
		if (wolfFood) {
			builder.func_221451_a();
		}
		return builder.func_221453_d();
	}
}
