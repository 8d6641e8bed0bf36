// Stand-in for Minecraft's FlowerBlock (a plant with a suspicious-stew effect).
package net.minecraft.block;

import net.minecraft.potion.Effect;

public class FlowerBlock extends BushBlock
{
	private final Effect stewEffect;
	private final int stewEffectDuration;

	public FlowerBlock(Effect effect, int effectDuration, AbstractBlock.Properties properties)
	{
		super(properties);
		this.stewEffect = effect;
		this.stewEffectDuration = effectDuration * 20;
	}

	public Effect func_220094_d()
	{
		return stewEffect;
	}

	public int func_220095_e()
	{
		return stewEffectDuration;
	}
}
