// Stand-in for Minecraft's Food (food values of an item).
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.potion.EffectInstance;

public class Food
{
	private final int hunger;
	private final float saturation;
	private final boolean alwaysEdible;
	private final List<Map.Entry<EffectInstance, Float>> effects;

	/**
	 * Unlike Minecraft, the builder's meat flag is not carried into Food, and Food has no getter
	 * for it.
	 */
	private Food(Food.Builder b)
	{
		hunger = b.hunger;
		saturation = b.saturation;
		alwaysEdible = b.alwaysEdible;
		effects = b.effects;
	}

	public int func_221466_a()
	{
		return hunger;
	}

	public float func_221469_b()
	{
		return saturation;
	}

	public boolean func_221468_d()
	{
		return alwaysEdible;
	}

	public List<Map.Entry<EffectInstance, Float>> func_221464_f()
	{
		return effects;
	}

	public static class Builder
	{
		private int hunger;
		private float saturation;
		private boolean meat, alwaysEdible;
		private final List<Map.Entry<EffectInstance, Float>> effects = new ArrayList<>();

		public Food.Builder func_221456_a(int hunger)
		{
			this.hunger = hunger;
			return this;
		}

		public Food.Builder func_221454_a(float saturation)
		{
			this.saturation = saturation;
			return this;
		}

		public Food.Builder func_221451_a()
		{
			meat = true;
			return this;
		}

		public Food func_221453_d()
		{
			return new Food(this);
		}
	}
}
