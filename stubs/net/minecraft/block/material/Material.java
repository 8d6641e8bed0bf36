// Stand-in for Minecraft's Material (physical kind of a block).
package net.minecraft.block.material;

public final class Material
{
	public static final Material field_151579_a = new Material(false, false, true);
	public static final Material field_151585_k = new Material(false, false, false);
	public static final Material field_151582_l = new Material(false, false, true);
	public static final Material field_151586_h = new Material(true, false, true);
	public static final Material field_151587_i = new Material(true, false, true);
	public static final Material field_151584_j = new Material(false, true, false);
	public static final Material field_151576_e = new Material(false, true, false);
	public static final Material field_151573_f = new Material(false, true, false);
	public static final Material field_151575_d = new Material(false, true, false);
	public static final Material field_151577_b = new Material(false, true, false);
	public static final Material field_151578_c = new Material(false, true, false);
	public static final Material field_151595_p = new Material(false, true, false);
	public static final Material field_151592_s = new Material(false, true, false);
	public static final Material field_151594_q = new Material(false, false, false);

	private final boolean liquid;
	private final boolean solid;
	private final boolean replaceable;

	private Material(boolean liquid, boolean solid, boolean replaceable)
	{
		this.liquid = liquid;
		this.solid = solid;
		this.replaceable = replaceable;
	}

	public boolean func_76224_d()
	{
		return liquid;
	}

	public boolean func_76220_a()
	{
		return solid;
	}

	public boolean func_76222_j()
	{
		return replaceable;
	}
}
