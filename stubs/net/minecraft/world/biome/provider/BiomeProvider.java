// Stand-in for Minecraft's BiomeProvider: hands out one biome for every position.
package net.minecraft.world.biome.provider;

import net.minecraft.world.biome.Biome;

public class BiomeProvider {
	private final Biome biome;

	public BiomeProvider(Biome biome) {
		this.biome = biome;
	}

	public Biome func_225526_b_(int x, int y, int z) {
		return biome;
	}
}
