// Stand-in for Minecraft's EntityTypeTags (named entity_types tags).
package net.minecraft.tags;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;

public final class EntityTypeTags
{
	public static final ITag.INamedTag<EntityType<?>> ARROWS = func_232896_a_("arrows");

	public static ITag.INamedTag<EntityType<?>> func_232896_a_(String name)
	{
		return createOptional(new ResourceLocation(name));
	}

	public static ITag.INamedTag<EntityType<?>> createOptional(ResourceLocation name)
	{
		return new NamedTag<>("entity_types", name);
	}
}
