// Stand-in for Minecraft's MaterialColor (map colour of a block).
package net.minecraft.block.material;

public class MaterialColor
{
	public static final MaterialColor field_151660_b = new MaterialColor(0, 0);
	public static final MaterialColor field_151661_c = new MaterialColor(1, 8368696);
	public static final MaterialColor field_151658_d = new MaterialColor(2, 16247203);
	public static final MaterialColor field_151665_m = new MaterialColor(11, 7368816);
	public static final MaterialColor field_151663_o = new MaterialColor(13, 9402184);
	public static final MaterialColor field_151664_l = new MaterialColor(10, 9923917);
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

	public final int field_76290_q;
	public final int field_76291_p;

	private MaterialColor(int index, int colorValue)
	{
		this.field_76290_q = index;
		this.field_76291_p = colorValue;
	}
}
