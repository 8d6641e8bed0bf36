// Stand-in for Minecraft's Registry: a plain id <-> value map.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;

public class Registry<T> implements Iterable<T>
{
	public static final Registry<IStructurePieceType> field_218362_C = new Registry<>();
	private final Map<ResourceLocation, T> values = new LinkedHashMap<>();

	public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation id, T value)
	{
		registry.values.put(id, value);
		return value;
	}

	public T func_82594_a(ResourceLocation id)
	{
		return values.get(id);
	}

	@Override
	public Iterator<T> iterator()
	{
		return values.values().iterator();
	}
}
