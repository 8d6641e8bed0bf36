package de.dalrotra.mce.handler;

import de.dalrotra.mce.MCE;

import net.minecraft.item.Food;

/**
 * The foods of the crop items. Built in the MCE constructor, before any block or item exists.
 */
public class FoodHandler
{
	public final Food CORN;
	public final Food GRAPE;
	public final Food STRAWBERRY;
	public final Food TOMATO;

	public FoodHandler()
	{
		CORN = new Food.Builder().func_221456_a(3).func_221454_a(0.4F).func_221453_d();
		GRAPE = new Food.Builder().func_221456_a(2).func_221454_a(0.3F).func_221453_d();
		STRAWBERRY = new Food.Builder().func_221456_a(2).func_221454_a(0.3F).func_221453_d();
		TOMATO = new Food.Builder().func_221456_a(3).func_221454_a(0.4F).func_221453_d();
	}

	/**
	 * Like RecipeHandler, there is no static instance here: the handler is the one the MCE instance
	 * holds.
	 */
	public static FoodHandler getInstance()
	{
		return MCE.getInstance().getFoodHandler();
	}
}
