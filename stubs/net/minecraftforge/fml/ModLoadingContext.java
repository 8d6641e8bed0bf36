// Stand-in for Forge's ModLoadingContext: the mod being loaded (its id is the default registry namespace) and config registration.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private ModContainer activeContainer;

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void setActiveContainer(ModContainer container) {
		activeContainer = container;
	}

	public String getActiveNamespace() {
		return activeContainer == null ? "minecraft" : activeContainer.getNamespace();
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		activeContainer.addConfig(new ModConfig(type, spec, activeContainer));
	}
}
