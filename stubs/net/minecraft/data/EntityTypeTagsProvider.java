// Stand-in for Minecraft's EntityTypeTagsProvider: writes data/<ns>/tags/entity_types/.
package net.minecraft.data;

import net.minecraft.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;

public class EntityTypeTagsProvider extends TagsProvider<EntityType<?>>
{
	public EntityTypeTagsProvider(DataGenerator generator, String modId, ExistingFileHelper existingFileHelper)
	{
		super(generator, "entity_types", modId, existingFileHelper);
	}

	/**
	 * Empty, whereas Minecraft registers the vanilla entity type tags here.
	 */
	@Override
	protected void func_200432_c()
	{
	}

	@Override
	public String func_200397_b()
	{
		return "Entity Type Tags";
	}
}
