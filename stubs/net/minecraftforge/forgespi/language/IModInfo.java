// Stand-in for Forge's IModInfo: what mods.toml says about one mod.
package net.minecraftforge.forgespi.language;

import java.net.URL;

public interface IModInfo {
	String getModId();

	String getVersion();

	String getDisplayName();

	URL getUpdateURL();
}
