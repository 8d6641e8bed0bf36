// Stand-in for Minecraft's BlockTagsProvider: writes data/<ns>/tags/blocks/.
package net.minecraft.data;

import net.minecraft.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public class BlockTagsProvider extends TagsProvider<Block>
{
	public BlockTagsProvider(DataGenerator generator, String modId, ExistingFileHelper existingFileHelper)
	{
		super(generator, "blocks", modId, existingFileHelper);
	}

	/**
	 * Empty, whereas Minecraft registers the vanilla block tags here.
	 */
	@Override
	protected void func_200432_c()
	{
	}

	@Override
	public String func_200397_b()
	{
		return "Block Tags";
	}
}
