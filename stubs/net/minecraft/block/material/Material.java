// Stand-in for Minecraft's Material (physical kind of a block).
package net.minecraft.block.material;

/**
 * Only solidity and replaceability are kept, while Minecraft's material also carries colour, push
 * reaction, flammability and more.
 */
public final class Material
{
	public static final Material field_151579_a = new Material(false, true);
	public static final Material field_151585_k = new Material(false, false);
	public static final Material field_151582_l = new Material(false, true);
	public static final Material field_151586_h = new Material(false, true);
	public static final Material field_151587_i = new Material(false, true);
	public static final Material field_151584_j = new Material(true, false);
	public static final Material field_151576_e = new Material(true, false);
	public static final Material field_151573_f = new Material(true, false);
	public static final Material field_151575_d = new Material(true, false);
	public static final Material field_151577_b = new Material(true, false);
	public static final Material field_151578_c = new Material(true, false);
	public static final Material field_151595_p = new Material(true, false);
	public static final Material field_151592_s = new Material(true, false);
	public static final Material field_151594_q = new Material(false, false);

	private final boolean solid;
	private final boolean replaceable;

	private Material(boolean solid, boolean replaceable)
	{
		this.solid = solid;
		this.replaceable = replaceable;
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
