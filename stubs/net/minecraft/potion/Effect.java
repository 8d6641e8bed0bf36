// Stand-in for Minecraft's Effect (a status effect, a registry entry).
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect>
{
	private final EffectType type;
	private final int color;

	protected Effect(EffectType type, int color)
	{
		this.type = type;
		this.color = color;
	}

	public EffectType func_220303_e()
	{
		return type;
	}
}
