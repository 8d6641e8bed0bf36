// Stand-in for Minecraft's EntityTypeTags (named entity_types tags).
package net.minecraft.tags;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;

public final class EntityTypeTags
{
	public static ITag.INamedTag<EntityType<?>> createOptional(ResourceLocation name)
	{
		return new NamedTag<>("entity_types", name);
	}
}
