// Stand-in for Forge's ModInfo: one [[mods]] entry of META-INF/mods.toml.
package net.minecraftforge.fml.loading.moddiscovery;

import java.net.MalformedURLException;
import java.net.URL;
import net.minecraftforge.forgespi.language.IModInfo;
import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

public class ModInfo implements IModInfo {
	private final String modId;
	private final ArtifactVersion version;
	private final URL updateURL;

	/**
	 * displayName is dropped, unlike Forge's ModInfo, which keeps it for getDisplayName.
	 */
	public ModInfo(String modId, String version, String displayName, URL updateURL) {
		this.modId = modId;
		this.version = new DefaultArtifactVersion(version);
		this.updateURL = updateURL;
	}

	public String getModId() {
		return modId;
	}

	public ArtifactVersion getVersion() {
		return version;
	}

	// A run can point the update check elsewhere: -D<modid>.updateJSONURL=file:/path/update.json
	public URL getUpdateURL() {
		String url = System.getProperty(modId + ".updateJSONURL");
		try {
			return url == null ? updateURL : new URL(url);
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
