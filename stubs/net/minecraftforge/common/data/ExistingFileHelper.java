// Stand-in for Forge's ExistingFileHelper: no art ships, so every referenced file counts as present.
package net.minecraftforge.common.data;

import net.minecraft.util.ResourceLocation;

public class ExistingFileHelper
{
	public boolean exists(ResourceLocation loc, String kind, String suffix, String prefix)
	{
		return true;
	}
}
