// Stand-in for Minecraft's Effects (vanilla status effects with their real ids).
package net.minecraft.potion;

public class Effects
{
	public static final Effect field_76424_c = make("speed", EffectType.BENEFICIAL, 8171462);
	public static final Effect field_76429_m = make("resistance", EffectType.BENEFICIAL, 10044730);
	public static final Effect field_76439_r = make("night_vision", EffectType.BENEFICIAL, 2039713);

	private static Effect make(String name, EffectType type, int color)
	{
		Effect e = new Effect(type, color);
		e.setRegistryName("minecraft", name);
		return e;
	}
}
