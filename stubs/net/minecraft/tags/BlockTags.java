// Stand-in for Minecraft's BlockTags (named blocks tags).
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public final class BlockTags
{
	public static final ITag.INamedTag<Block> field_226149_I_ = func_199894_a("flowers");
	public static final ITag.INamedTag<Block> field_200031_h = func_199894_a("logs");
	public static final ITag.INamedTag<Block> SAND = func_199894_a("sand");

	/**
	 * This stub builds the same tag as createOptional, unlike Forge, where only this factory makes
	 * a tag that must exist when tags load.
	 */
	public static ITag.INamedTag<Block> func_199894_a(String name)
	{
		return createOptional(new ResourceLocation(name));
	}

	public static ITag.INamedTag<Block> createOptional(ResourceLocation name)
	{
		return new NamedTag<>("blocks", name);
	}
}
