// Stand-in for Minecraft's EffectInstance (an effect with duration and amplifier).
package net.minecraft.potion;

import java.util.List;

import net.minecraft.item.ItemStack;

public class EffectInstance
{
	private final Effect effect;
	private int duration;
	private final int amplifier;
	private List<ItemStack> curativeItems;

	public EffectInstance(Effect effect, int duration, int amplifier)
	{
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Effect func_188419_a()
	{
		return effect;
	}

	public int func_76459_b()
	{
		return duration;
	}

	public int func_76458_c()
	{
		return amplifier;
	}

	public List<ItemStack> getCurativeItems()
	{
		if (curativeItems == null)
			curativeItems = effect.getCurativeItems();
		return curativeItems;
	}

	public boolean isCurativeItem(ItemStack stack)
	{
		for (ItemStack curativeItem : getCurativeItems())
			if (curativeItem.func_77969_a(stack))
				return true;
		return false;
	}
}
