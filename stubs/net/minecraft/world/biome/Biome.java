// Stand-in for Minecraft's Biome: an id, a category and its generation settings.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	public enum Category {
		NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM, NETHER
	}

	private final Category category;
	private BiomeGenerationSettings generation = new BiomeGenerationSettings.Builder().func_242508_a();

	public Biome(String id, Category category) {
		this.category = category;
		setRegistryName(id);
	}

	public Category func_201856_r() {
		return category;
	}

	public BiomeGenerationSettings func_242440_e() {
		return generation;
	}

	/**
	 * Minecraft's Biome has no such setter; its generation settings are fixed when the biome is
	 * built.
	 */
	public void setGenerationSettings(BiomeGenerationSettings generation) {
		this.generation = generation;
	}
}
