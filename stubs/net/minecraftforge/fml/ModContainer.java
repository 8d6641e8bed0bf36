// Stand-in for Forge's ModContainer: one loaded mod, its info, instance and configs.
package net.minecraftforge.fml;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.forgespi.language.IModInfo;

public class ModContainer {
	private final IModInfo modInfo;
	private final Map<ModConfig.Type, ModConfig> configs = new EnumMap<>(ModConfig.Type.class);

	public ModContainer(IModInfo modInfo) {
		this.modInfo = modInfo;
	}

	public String getModId() {
		return modInfo.getModId();
	}

	public String getNamespace() {
		return getModId();
	}

	public IModInfo getModInfo() {
		return modInfo;
	}

	/**
	 * The instance is dropped here, while Forge's container keeps it and returns it from getMod.
	 */
	public void setMod(Object mod) {
	}

	public void addConfig(ModConfig modConfig) {
		configs.put(modConfig.getType(), modConfig);
	}

	public Collection<ModConfig> getConfigs() {
		return configs.values();
	}
}
