// Stand-in for Minecraft's SoundEvents (sounds are not played; only a few constants exist).
package net.minecraft.util;

public class SoundEvents
{
	public static final SoundEvent field_187725_r = new SoundEvent(new ResourceLocation("item.armor.equip_iron"));
}
