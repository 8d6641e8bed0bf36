// Stand-in for Minecraft's MaterialColor (map colour of a block).
package net.minecraft.block.material;

public class MaterialColor
{
	public static final MaterialColor field_151674_s = new MaterialColor(17, 6724056);
	public static final MaterialColor field_197656_x = new MaterialColor(22, 10066329);
	public static final MaterialColor field_151679_y = new MaterialColor(23, 5013401);
	public static final MaterialColor field_151649_A = new MaterialColor(25, 3361970);
	public static final MaterialColor field_151650_B = new MaterialColor(26, 6704179);
	public static final MaterialColor field_151645_D = new MaterialColor(28, 10040115);
	public static final MaterialColor field_151646_E = new MaterialColor(29, 1644825);
	public static final MaterialColor field_193566_R = new MaterialColor(42, 6780213);
	public static final MaterialColor field_193573_Y = new MaterialColor(49, 5057061);
	public static final MaterialColor field_193559_aa = new MaterialColor(51, 9321518);

	/**
	 * Drops index and colour, unlike Minecraft, which stores both and registers the colour by
	 * index.
	 */
	private MaterialColor(int index, int colorValue)
	{
	}
}
