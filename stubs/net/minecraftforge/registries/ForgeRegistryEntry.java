// Stand-in for Forge's ForgeRegistryEntry: holds the registry name; a bare name takes the active mod id.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	@SuppressWarnings("unchecked")
	public V setRegistryName(String name) {
		if (registryName != null)
			throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
		// Forge also logs a warning when an entry is named under another namespace; there is no
		// warning here.
		registryName = new ResourceLocation(name.indexOf(':') < 0 ? ModLoadingContext.get().getActiveNamespace() + ":" + name : name);
		return (V) this;
	}

	public V setRegistryName(String modID, String name) {
		return setRegistryName(modID + ":" + name);
	}

	public V setRegistryName(ResourceLocation name) {
		return setRegistryName(name.toString());
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}
}
