// Stand-in for Minecraft's ItemTags (named items tags).
package net.minecraft.tags;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public final class ItemTags
{
	public static final ITag.INamedTag<Item> field_206964_G = func_199901_a("fishes");

	/**
	 * This stub builds the same tag as createOptional, unlike Forge, where only this factory makes
	 * a tag that must exist when tags load.
	 */
	public static ITag.INamedTag<Item> func_199901_a(String name)
	{
		return createOptional(new ResourceLocation(name));
	}

	public static ITag.INamedTag<Item> createOptional(ResourceLocation name)
	{
		return new NamedTag<>("items", name);
	}
}
