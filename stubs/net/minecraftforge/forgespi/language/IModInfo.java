// Stand-in for Forge's IModInfo: what mods.toml says about one mod.
package net.minecraftforge.forgespi.language;

import java.net.URL;
import org.apache.maven.artifact.versioning.ArtifactVersion;

public interface IModInfo {
	String getModId();

	ArtifactVersion getVersion();

	URL getUpdateURL();
}
