// Stand-in for Minecraft's SoundType (sounds of a block; only identity matters here).
package net.minecraft.block;

public class SoundType
{
	public static final SoundType field_185848_a = new SoundType();
	public static final SoundType field_185850_c = new SoundType();
	public static final SoundType field_185851_d = new SoundType();
	public static final SoundType field_185852_e = new SoundType();
	public static final SoundType field_185853_f = new SoundType();
	public static final SoundType field_235592_N_ = new SoundType();
	public static final SoundType field_235598_T_ = new SoundType();
}
