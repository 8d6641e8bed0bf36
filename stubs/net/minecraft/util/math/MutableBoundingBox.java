// Stand-in for Minecraft's MutableBoundingBox.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3i;

public class MutableBoundingBox
{
	public int field_78897_a;
	public int field_78895_b;
	public int field_78896_c;
	public int field_78893_d;
	public int field_78894_e;
	public int field_78892_f;

	public MutableBoundingBox()
	{
	}

	/**
	 * This stub sorts each pair into min and max, while Minecraft's six-int constructor stores the
	 * values as given, so reversed corners give an empty box there but not here.
	 */
	public MutableBoundingBox(int x1, int y1, int z1, int x2, int y2, int z2)
	{
		field_78897_a = Math.min(x1, x2);
		field_78895_b = Math.min(y1, y2);
		field_78896_c = Math.min(z1, z2);
		field_78893_d = Math.max(x1, x2);
		field_78894_e = Math.max(y1, y2);
		field_78892_f = Math.max(z1, z2);
	}

	public static MutableBoundingBox func_78887_a()
	{
		MutableBoundingBox box = new MutableBoundingBox();
		box.field_78897_a = box.field_78895_b = box.field_78896_c = Integer.MAX_VALUE;
		box.field_78893_d = box.field_78894_e = box.field_78892_f = Integer.MIN_VALUE;
		return box;
	}

	public boolean func_175898_b(Vector3i v)
	{
		return v.func_177958_n() >= field_78897_a && v.func_177958_n() <= field_78893_d && v.func_177952_p() >= field_78896_c && v.func_177952_p() <= field_78892_f && v.func_177956_o() >= field_78895_b && v.func_177956_o() <= field_78894_e;
	}

	public boolean func_78884_a(MutableBoundingBox o)
	{
		return field_78893_d >= o.field_78897_a && field_78897_a <= o.field_78893_d && field_78892_f >= o.field_78896_c && field_78896_c <= o.field_78892_f && field_78894_e >= o.field_78895_b && field_78895_b <= o.field_78894_e;
	}

	public void func_78888_b(MutableBoundingBox o)
	{
		field_78897_a = Math.min(field_78897_a, o.field_78897_a);
		field_78895_b = Math.min(field_78895_b, o.field_78895_b);
		field_78896_c = Math.min(field_78896_c, o.field_78896_c);
		field_78893_d = Math.max(field_78893_d, o.field_78893_d);
		field_78894_e = Math.max(field_78894_e, o.field_78894_e);
		field_78892_f = Math.max(field_78892_f, o.field_78892_f);
	}
}
