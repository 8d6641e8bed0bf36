// Stand-in for Minecraft's VoxelShapes.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShapes
{
	private static final VoxelShape EMPTY = new VoxelShape(Collections.emptyList());
	private static final VoxelShape FULL = func_197881_a(new AxisAlignedBB(0, 0, 0, 1, 1, 1));

	public static VoxelShape func_197868_b()
	{
		return FULL;
	}

	public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return func_197881_a(new AxisAlignedBB(x1, y1, z1, x2, y2, z2));
	}

	public static VoxelShape func_197881_a(AxisAlignedBB box)
	{
		return new VoxelShape(Collections.singletonList(box));
	}

	public static VoxelShape func_197872_a(VoxelShape a, VoxelShape b)
	{
		// Unlike Minecraft, which merges the union into one shape, this stub appends b's boxes
		// after a's, so overlapping or repeated boxes stay as separate entries.
		List<AxisAlignedBB> list = new ArrayList<>(a.boxes);
		list.addAll(b.boxes);
		return new VoxelShape(list);
	}

	public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others)
	{
		for (VoxelShape s : others)
			first = func_197872_a(first, s);
		return first;
	}
}
