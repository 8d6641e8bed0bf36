// Stand-in helper: a named tag resolved against TagRegistryManager's current collection of its kind.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class NamedTag<T> implements ITag.INamedTag<T>
{
	private final String kind;
	private final ResourceLocation name;

	public NamedTag(String kind, ResourceLocation name)
	{
		this.kind = kind;
		this.name = name;
	}

	@Override
	public ResourceLocation func_230234_a_()
	{
		return name;
	}

	@Override
	public boolean func_230235_a_(T element)
	{
		return element != null && TagRegistryManager.getIds(kind, name).contains(((IForgeRegistryEntry<?>) element).getRegistryName());
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<T> func_230236_b_()
	{
		IForgeRegistry<?> registry = TagRegistryManager.registry(kind);
		// Builds a new list on each call, where the game returns the list the tag keeps.
		List<T> list = new ArrayList<>();
		for (ResourceLocation id : TagRegistryManager.getIds(kind, name))
			if (registry.containsKey(id))
				list.add((T) registry.getValue(id));
		return list;
	}
}
