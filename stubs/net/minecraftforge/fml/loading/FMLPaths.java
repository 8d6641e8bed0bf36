// Stand-in for Forge's FMLPaths: the config folder in the game folder (working directory).
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
	CONFIGDIR("config");

	private final String relative;

	FMLPaths(String relative) {
		this.relative = relative;
	}

	public Path get() {
		return Paths.get(relative).toAbsolutePath();
	}
}
