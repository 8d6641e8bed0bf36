// Stand-in for Minecraft's AbstractFeatureSizeType: the radius a tree needs free at each height.
package net.minecraft.world.gen.feature;

public abstract class AbstractFeatureSizeType {
	public abstract int func_230369_a_(int height, int y);
}
