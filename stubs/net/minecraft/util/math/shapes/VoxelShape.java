// Stand-in for Minecraft's VoxelShape: a list of boxes (shapes are only drawn or used for bounds).
package net.minecraft.util.math.shapes;

import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape
{
	final List<AxisAlignedBB> boxes;

	VoxelShape(List<AxisAlignedBB> boxes)
	{
		this.boxes = boxes;
	}
}
