// Stand-in for Minecraft's EffectInstance (an effect with duration and amplifier).
package net.minecraft.potion;

public class EffectInstance
{
	private final Effect effect;
	private int duration;
	private final int amplifier;

	public EffectInstance(Effect effect)
	{
		this(effect, 0, 0);
	}

	public EffectInstance(Effect effect, int duration)
	{
		this(effect, duration, 0);
	}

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
}
