// Stand-in for Minecraft's DynamicRegistries (only passed through).
package net.minecraft.util.registry;

public abstract class DynamicRegistries
{
	public static DynamicRegistries func_239770_b_()
	{
		return new DynamicRegistries()
		{
		};
	}
}
