// Stand-in for Minecraft's ItemTagsProvider: writes data/<ns>/tags/items/.
package net.minecraft.data;

import net.minecraft.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ItemTagsProvider extends TagsProvider<Item>
{
	public ItemTagsProvider(DataGenerator generator, BlockTagsProvider blockTags, String modId, ExistingFileHelper existingFileHelper)
	{
		// Drops blockTags, which Minecraft keeps for copying block tags.
		super(generator, "items", modId, existingFileHelper);
	}

	@Override
	protected void func_200432_c()
	{
	}

	@Override
	public String func_200397_b()
	{
		return "Item Tags";
	}
}
