// Stand-in for Minecraft's ChunkGenerator: only carries the dimension's structure settings.
package net.minecraft.world.gen;

import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public class ChunkGenerator {
	private final DimensionStructuresSettings settings;

	public ChunkGenerator(DimensionStructuresSettings settings) {
		this.settings = settings;
	}

	public DimensionStructuresSettings func_235957_b_() {
		return settings;
	}
}
