// Stand-in for Forge's ForgeRegistry: keeps entries in registration order; defaulted registries answer unknown keys with their default.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final ResourceLocation name;
	private final Class<V> type;
	private final ResourceLocation defaultKey;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	@SuppressWarnings("unchecked")
	ForgeRegistry(String name, Class<?> type, String defaultKey) {
		this.name = new ResourceLocation(name);
		this.type = (Class<V>) type;
		this.defaultKey = defaultKey == null ? null : new ResourceLocation(defaultKey);
		ForgeRegistries.REGISTRIES.put(this.name, this);
	}

	public ResourceLocation getRegistryName() {
		return name;
	}

	public Class<V> getRegistrySuperType() {
		return type;
	}

	/**
	 * Forge rejects registering while a registry is locked, but this stub never locks.
	 */
	public void register(V value) {
		ResourceLocation key = value.getRegistryName();
		if (key == null)
			throw new NullPointerException("Can't use a null-name for the registry, object " + value);
		if (entries.containsKey(key))
			throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + entries.get(key) + " and " + value + ".");
		if (keys.containsKey(value))
			throw new IllegalArgumentException("The object " + value + " has been registered twice, using the names " + keys.get(value) + " and " + key + ".");
		entries.put(key, value);
		keys.put(value, key);
	}

	public boolean containsKey(ResourceLocation key) {
		return entries.containsKey(key);
	}

	public V getValue(ResourceLocation key) {
		V value = entries.get(key);
		return value == null && defaultKey != null ? entries.get(defaultKey) : value;
	}

	/**
	 * A value with no key gives null here, while Forge's defaulted registries give the default
	 * key.
	 */
	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	public Set<ResourceLocation> getKeys() {
		return entries.keySet();
	}

	public Iterator<V> iterator() {
		return entries.values().iterator();
	}
}
