// Stand-in for Minecraft's FluidTags (named fluids tags).
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;

public final class FluidTags
{
	public static final ITag.INamedTag<Fluid> field_206959_a = func_206956_a("water");

	/**
	 * This stub builds the same tag as createOptional, unlike Forge, where only this factory makes
	 * a tag that must exist when tags load.
	 */
	public static ITag.INamedTag<Fluid> func_206956_a(String name)
	{
		return createOptional(new ResourceLocation(name));
	}

	public static ITag.INamedTag<Fluid> createOptional(ResourceLocation name)
	{
		return new NamedTag<>("fluids", name);
	}
}
